/*
 * Xtext IGenerator hook that turns each Protocol in a resource into a header file.
 * Setup.setup(this) runs first, before the vg extension field is used. The walk covers the full
 * content tree, so it finds Protocol objects nested at any depth, not just root objects.
 */
package di.gloss.partypes.generator;

import com.google.common.collect.Iterables;

import di.gloss.partypes.parTypes.Protocol;
import di.gloss.partypes.utils.Setup;
import di.gloss.partypes.vcc.VCCGenerator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

public class ParTypesGenerator implements IGenerator {
	
	@Extension
	public VCCGenerator vg;
	
	public void doGenerate(Resource resource, IFileSystemAccess fsa) {
		/* 
		 * Initialise the generator
		 */
		Setup.setup(this);
		
		InputOutput.println("Generator called");
		
		/*
		 * Calls VCCGenerator for each protocol, generating output files
		 */
		// Iterables.filter keeps only the Protocol instances from the tree walk and casts them.
		for (Protocol p : Iterables.filter(IteratorExtensions.toIterable(resource.getAllContents()), Protocol.class)) {
			StringConcatenation fileName = new StringConcatenation();
			// For a resource URI ending in ".../foo.prot", trimFileExtension gives ".../foo" and
			// lastSegment gives "foo", so the output file is "foo.h".
			fileName.append(resource.getURI().trimFileExtension().lastSegment(), "");
			fileName.append(".h");
			// The file name depends only on the resource, so several Protocols in one resource all
			// target the same file name.
			fsa.generateFile(fileName.toString(), this.vg.generate(p));
		}
	}
}
