/*
 * Checks the messages validation attaches to protocol text through Protocols.issues, each paired
 * with the exact source span it is shown at. An empty list means the protocol is accepted. Issues
 * within one protocol are listed in source order.
 */
package di.gloss.partypes;

import static di.gloss.partypes.Protocols.issues;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

public class ValidationTest {

	@Test
	public void numberOfProcesses() throws Exception {
		assertEquals(List.of("The number of processes must be positive @ size < 0"), issues("protocol P (size < 0) { }"));
		// With size == 1 there is only one process, so the message is reported on the whole
		// message element.
		assertEquals(List.of("To exchange messages there must be more than 1 process @ message 0 1 int"),
				issues("protocol P (size == 1) message 0 1 int"));
	}

	@Test
	public void messageEnds() throws Exception {
		assertEquals(List.of(), issues("protocol P { message 0 1 int }"));
		// A rank equal to size is already out of range, so both the sender size and the receiver
		// size + 1 are reported.
		assertEquals(List.of("Sender must be between 0 and the number of processes @ size",
				"Receiver must be between 0 and the number of processes @ size + 1"), issues("protocol P { message size size + 1 int }"));
		// A message from 0 to 0 is reported twice, and both reports quote a 0.
		assertEquals(List.of("Cannot exchange messages between the same process @ 0",
				"Cannot exchange messages between the same process @ 0"), issues("protocol P { message 0 0 int }"));
	}

	@Test
	public void collectives() throws Exception {
		// The gather and the allgather of a plain int also report that an array is needed, while
		// reduce and broadcast accept int.
		assertEquals(List.of("Root must be between 0 and the number of processes @ size", "Must gather an array @ int",
				"Root must be between 0 and the number of processes @ size", "Root must be between 0 and the number of processes @ size",
				"Must gather an array @ int"),
				issues("protocol P { gather size int  reduce size sum int  broadcast size x: int  allgather int }"));
		assertEquals(List.of("Root must be between 0 and the number of processes @ size", "Must scatter an array @ float"),
				issues("protocol P { scatter size float }"));
		// With size 4, scattering float[n] needs n % size == 0 to be provable; an unrestricted int
		// fails, and a refinement stating it passes.
		assertEquals(List.of("The length of the array must be divisible by the number of processes @ float[n]"),
				issues("protocol P (size == 4) { val n: int  scatter 0 float[n] }"));
		assertEquals(List.of(), issues("protocol P (size == 4) { val n: {x: int | x % size == 0}  scatter 0 float[n] }"));
	}

	@Test
	public void propositionsAndRanges() throws Exception {
		// An arithmetic restriction is reported at the whole refinement type, while a
		// non-proposition if condition is reported at the condition itself.
		assertEquals(List.of("Proposition expected @ {x: int | x + 1}"), issues("protocol P { val n: {x: int | x + 1} }"));
		assertEquals(List.of("Proposition expected @ 1 + 2"), issues("protocol P { if 1 + 2 message 0 1 int else {} }"));
		assertEquals(List.of("Range must start with an integer @ true"), issues("protocol P { foreach i: true .. 2 {} }"));
		// n is undeclared, so the symbol table gives it no type and it counts as no integer.
		assertEquals(List.of("Range must end with an integer @ n"), issues("protocol P { foreach i: 1 .. n message 0 1 int }"));
	}

	@Test
	public void declarationsAndRestrictions() throws Exception {
		assertEquals(List.of("Must declare a variable @ int"), issues("protocol P { val int }"));
		// n is positive, so y > n and y < 0 cannot both hold.
		assertEquals(List.of("Type restrictions are not consistent @ {y: int | y > n && y < 0}"),
				issues("protocol P { val n: pos  val x: {y: int | y > n && y < 0} }"));
		// Continuation types are checked the same way; here the check is in allreduce.
		assertEquals(List.of("Type restrictions are not consistent @ {y: int | y > 0 && y < 0}"),
				issues("protocol P { allreduce sum x: {y: int | y > 0 && y < 0} }"));
	}
}
