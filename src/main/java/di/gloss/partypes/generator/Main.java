/*
 * Command-line driver for the ParTypes checker. It builds the Guice injector through the
 * standalone setup and takes an injected Main from it. It then loads one protocol resource and
 * reports problems in three stages: parse errors, then warnings, then validation issues. Parse
 * errors or any validation issue end the run early. Only a resource that passes all three stages
 * reaches the VCC generator, which prints text for each root Protocol. The generator field is
 * created anew on every run and passed through Setup.setup before it is used.
 */
package di.gloss.partypes.generator;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

import di.gloss.partypes.ParTypesStandaloneSetup;
import di.gloss.partypes.parTypes.Protocol;
import di.gloss.partypes.utils.Setup;
import di.gloss.partypes.vcc.VCCGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;

public class Main {

	/**
	 * These two fields are filled in by Guice only when Main comes from the injector. An instance
	 * created with new keeps them null.
	 */
	@Inject
	private Provider<ResourceSet> resourceSetProvider;

	@Inject
	private IResourceValidator validator;
	
	/**
	 * Reassigned on each runGenerator call, so it carries no state from one run to the next.
	 */
	private VCCGenerator generator;
	
	/* 
	 * Command-line entry point. Reads a protocol either from stdin or from the file given
	 * as first argument, checks it and prints the VCC output.
	 */
	public static void main(String[] args) {
		try {
			// This must run before any resource is loaded so the resource set knows how to parse
			// the language.
			Injector injector = new ParTypesStandaloneSetup().createInjectorAndDoEMFRegistration();
			Main main = injector.getInstance(Main.class);
			 
			// With no argument, null selects the stdin path in runGenerator.
			if (args.length > 0)
				main.runGenerator(args[0]);
			else
				main.runGenerator(null);
			System.out.println("<Terminated>");
		} catch(Exception e) {
			// Any non-IO exception from setup, loading or generation ends here with one generic
			// message, and "<Terminated>" is not printed.
			System.out.println("Failed to compile protocol: Internal error");
		}
	}

	protected void runGenerator(String input) {
		ResourceSet resourceSet = resourceSetProvider.get();
		generator = new VCCGenerator();
		// Must come before generate is called below.
		Setup.setup(generator);
		try {
			Resource resource = null;
			
			/* 
			 * Load the input either from System.in or from a file name (input).
			 */
			if (input == null) {
				// This URI is never read. It only names the in-memory resource, and EMF uses its
				// file extension to pick the resource factory.
				resource = resourceSet.createResource(URI.createURI("dummy:/inmemory.prot"));
				resource.load(System.in, resourceSet.getLoadOptions());
			}
			else
				resource = resourceSet.getResource(URI.createURI(input), true);

			EList<Resource.Diagnostic> errors = resource.getErrors();

			/*
			 * Deal with errors during the parsing and syntactic analysis.
			 * Simply prints them out.
			 */
			if (!errors.isEmpty()) {
				// Returning after the parse errors means validation and generation never see a
				// resource that failed to parse.
				for (Iterator<Resource.Diagnostic> it = errors.iterator(); it.hasNext();) {
					Resource.Diagnostic issue = it.next();
					System.out.println("Error at line " + issue.getLine() + ": " + issue.getMessage());
				}
				return;
			}
			
			/* 
			 * Print out any warnings.
			 */
			EList<Resource.Diagnostic> warnings = resource.getWarnings();
			// Warnings are only reported and do not stop processing.
			if (!warnings.isEmpty()) {
				for (Iterator<Resource.Diagnostic> it = warnings.iterator(); it.hasNext();) {
					Resource.Diagnostic issue = it.next();
					System.out.println("Warning at line " + issue.getLine() + ": " + issue.getMessage());
				}
			}

			/*
			 * Deal with errors during validation. This means any semantic errors.
			 */
			List<Issue> list = validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
			// Every issue the validator returns counts as an error, whatever its severity, and
			// stops generation.
			if(!list.isEmpty()){
				for(Issue issue : list){
					// Prints the line number and the character offset from the start of the input,
					// for example "Error at 3:57: ...".
					System.out.println("Error at " + issue.getLineNumber() + ":" +  issue.getOffset() + ": " + issue.getMessage());
				}
				return;
			}
			
			/*
			 * At this point, everything went fine and we have a fully resolved tree of EObjects,
			 * so the generation can continue.
			 */
			System.out.println("The protocol is well formed.");
			System.out.println();
			System.out.println("VCC Output:");
			// Each root object is handled on its own, so a resource with two roots produces two
			// outputs or messages.
			for (EObject eObject : resource.getContents()) {
				if(eObject instanceof Protocol)
					System.out.println(generator.generate((Protocol) eObject));
				else
					System.out.println("Strange, could not read the protocol...");
			}
		} catch (IOException e) {
			// Reached only for IO failures, such as an exception thrown while reading stdin.
			System.out.println("Could not process input: " + e.getMessage());
		}
	}
}
