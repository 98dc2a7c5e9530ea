/*
 * Checks the VCC text produced for two protocols, once by calling VCCGenerator directly and once
 * through the injected IGenerator writing to an in-memory file system. The expected strings fix
 * the output's shape: a header guard made from the upper-cased protocol name, the size refinement
 * first, and each continuation binding its variable by a \lambda over the rest of its sequence.
 * Fresh names such as _x0 appear wherever a type or continuation declares no variable.
 */
package di.gloss.partypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import di.gloss.partypes.generator.ParTypesGenerator;
import di.gloss.partypes.utils.Setup;
import di.gloss.partypes.vcc.VCCGenerator;

import java.util.Map;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.junit.jupiter.api.Test;

public class GeneratorTest {

	private static final String RING = "protocol Ring { val n: {x: int | x > 0}  broadcast 0 m: float[n]  foreach i: 0 .. size - 2 message i i + 1 float[n] }";

	@Test
	public void vccTermOfSequenceLoopAndChoice() throws Exception {
		VCCGenerator generator = new VCCGenerator();
		// VCCGenerator's helper fields have no initializers, so without Setup they stay null.
		Setup.setup(generator);
		String protocol = "protocol Mix (size > 2) { val n: pos  { allreduce max int  message 0 1 int[n] }"
				+ "  foreach i: 1 .. size - 1 if n * 2 >= i message 0 i int else {}  gather 0 int[] }";
		// The tail shows how term nests elements: block elements nest by seq, and the empty else
		// block becomes skip().
		assertEquals("#ifndef MIX_H\n#define MIX_H\n\n"
				+ "_(ghost Protocol Mix = size(\\lambda int size; size > 2 && size >= 1, "
				+ "val(\\lambda int _x0; _x0 > 0, \\lambda int n; seq(allreduce(max, \\lambda int _x1; \\true, \\lambda int _x2; "
				+ "message(0, 1, \\lambda int* _x5; length(_x5) == n)), seq(foreach(1, size - 1, \\lambda int i; "
				+ "choice(n * 2 >= i, message(0, i, \\lambda int _x6; \\true), skip())), gather(0, \\lambda int* _x9; \\true))))))\n\n"
				+ "#endif\n", generator.generate(Protocols.parse(protocol)).toString());
	}

	@Test
	public void generatorWritesHeaderNamedAfterFile() throws Exception {
		ParTypesGenerator generator = (ParTypesGenerator) Protocols.injector.getInstance(IGenerator.class);
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		generator.doGenerate(Protocols.load("Ring", RING), fsa);
		Map<String, CharSequence> files = fsa.getTextFiles();
		assertEquals(1, files.size());
		// Split on newlines, index 3 is the definition line, after #ifndef, #define and a blank
		// line.
		String text = files.get(IFileSystemAccess.DEFAULT_OUTPUT + "Ring.h").toString();
		assertEquals("_(ghost Protocol Ring = size(\\lambda int size; size >= 2, val(\\lambda int x; x > 0, \\lambda int n; "
				+ "broadcast(0, \\lambda float* _x3; length(_x3) == n, \\lambda float* m; foreach(0, size - 2, \\lambda int i; "
				+ "message(i, i + 1, \\lambda float* _x6; length(_x6) == n))))))", text.split("\n")[3]);
	}
}
