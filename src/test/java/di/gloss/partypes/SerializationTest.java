/*
 * Checks that the grammar's serializer turns a parsed protocol back into text that reparses to the
 * same text. The sample covers refinements, collectives, loops, a conditional with forall, and
 * nested blocks.
 */
package di.gloss.partypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.junit.jupiter.api.Test;

public class SerializationTest {

	private final ISerializer serializer = Protocols.injector.getInstance(ISerializer.class);

	/** Serializes a copy that has no node model, so the text comes from the sequencers alone. */
	private String serialize(String protocol) throws Exception {
		EObject copy = EcoreUtil.copy(Protocols.parse(protocol));
		Protocols.injector.getInstance(XtextResourceSet.class).createResource(URI.createURI("copy.prot")).getContents().add(copy);
		// Runs of whitespace collapse to one space, so the comparison ignores the serializer's
		// layout.
		return serializer.serialize(copy).replaceAll("\\s+", " ");
	}

	@Test
	public void serializedProtocolParsesBackToTheSameText() throws Exception {
		String text = serialize("protocol P (size >= 2) { val n: {x: nat | x % size == 0 && !(x > 9)}"
				+ "  scatter 0 float[n]  foreach i: 1 .. size - 1 if (forall j: 0 .. i . j < n) ? true : false"
				+ "  message 0 i int[length(a)][2] else { allgather m: int[]  reduce 0 sum int } }");
		// Tokens come out space-separated, including around brackets, and source parentheses such
		// as ( x > 9 ) are kept.
		assertEquals("protocol P ( size >= 2 ) { val n : { x : nat | x % size == 0 && ! ( x > 9 ) } "
				+ "scatter 0 float [ n ] foreach i : 1 .. size - 1 if ( forall j : 0 .. i . j < n "
				+ ") ? true : false message 0 i int [ length ( a ) ] [ 2 ] else { allgather m : int [ ] reduce 0 sum int } }", text);
		// Serializing the serialized text again gives the same string, so the round trip is
		// stable.
		assertEquals(text, serialize(text));
	}
}
