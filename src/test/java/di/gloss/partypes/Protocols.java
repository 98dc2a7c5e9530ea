/*
 * Test helper: parses and validates protocol text through the language's own injector.
 */
package di.gloss.partypes;

import com.google.inject.Injector;

import di.gloss.partypes.parTypes.Protocol;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;

public class Protocols {

	/**
	 * One injector shared by all tests; creating it also registers the language's EMF package and
	 * resource factory.
	 */
	public static final Injector injector = new ParTypesStandaloneSetup().createInjectorAndDoEMFRegistration();

	public static Resource load(String name, String text) throws IOException {
		// Nothing is read from disk: the URI only supplies the resource's name and .prot
		// extension, and the text is loaded from memory.
		Resource resource = injector.getInstance(XtextResourceSet.class).createResource(URI.createURI(name + ".prot"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		return resource;
	}

	public static Protocol parse(String text) throws IOException {
		// Returns the root Protocol without validating; text that yields no root makes get(0)
		// throw.
		return (Protocol) load("test", text).getContents().get(0);
	}

	/** Each validation issue as "message @ the text of the element it is shown at". */
	public static List<String> issues(String text) throws IOException {
		Resource resource = load("test", text);
		// Each issue's offset and length cut the quoted span out of the text, so expectations name
		// the exact element an error is shown at.
		return injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl).stream()
				.map(i -> i.getMessage() + " @ " + text.substring(i.getOffset(), i.getOffset() + i.getLength()))
				.collect(Collectors.toList());
	}
}
