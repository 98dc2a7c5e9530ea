/*
 * Runs the command-line Main on a protocol file and checks what it prints. A well-formed file
 * gives a confirmation, then the VCC header; a syntax error gives only the error line. Both runs
 * end with <Terminated>.
 */
package di.gloss.partypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import di.gloss.partypes.generator.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MainTest {

	private static List<String> run(String file) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failing run does not
		// leave later tests printing into the buffer.
		System.setOut(new PrintStream(buffer, true));
		try {
			Main.main(new String[] { file });
		} finally {
			System.setOut(out);
		}
		return buffer.toString().lines().toList();
	}

	@Test
	public void wellFormedExamplePrintsVcc() {
		List<String> lines = run("examples/Ring.prot");
		assertEquals(List.of("The protocol is well formed.", "", "VCC Output:", "#ifndef RING_H", "#define RING_H", ""), lines.subList(0, 6));
		// Only the start of the definition line is fixed; the rest depends on the converters.
		assertTrue(lines.get(6).startsWith("_(ghost Protocol Ring = size(\\lambda int size; size >= 2, val("));
		assertEquals(List.of("", "#endif", "", "<Terminated>"), lines.subList(7, lines.size()));
	}

	@Test
	public void syntaxErrorPrintsLineAndNoVcc(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("Bad.prot"), "protocol Bad {\n  message 0 1\n}\n");
		assertEquals(List.of("Error at line 3: no viable alternative at input '}'", "<Terminated>"), run(file.toString()));
	}
}
