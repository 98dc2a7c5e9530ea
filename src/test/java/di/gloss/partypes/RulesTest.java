/*
 * Exercises the rule helpers in isolation: the optimizer's algebraic identities, the parentheses
 * PrettyPrint adds, the SMT verifier's reasoning over lengths, array elements and forall, and
 * scoping in the symbol table. Setup fills the test object's own public helper fields. The solver
 * checks rely on seeing entries put through st, which holds when Setup hands the verifier and the
 * test the same SymbolTable instance.
 */
package di.gloss.partypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.utils.Optimizer;
import di.gloss.partypes.utils.PrettyPrint;
import di.gloss.partypes.utils.Setup;
import di.gloss.partypes.utils.SymbolTable;
import di.gloss.partypes.validation.SMTVerifier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class RulesTest {

	public ExpressionMaker em;
	public TypeMaker tm;
	public Optimizer opt;
	public PrettyPrint pp;
	public SymbolTable st;
	public SMTVerifier smt;

	private VarRef a, b, c;

	@BeforeEach
	public void setUp() {
		// Runs before each test, so every test gets new helper instances from a fresh Setup call.
		Setup.setup(this);
		// These are references by name only; they gain types only where a test puts the names into
		// st.
		a = em.ref("a");
		b = em.ref("b");
		c = em.ref("c");
	}

	@Test
	public void optimizerIdentities() {
		InternalExpression t = em.exp(true), f = em.exp(false), zero = em.exp(0);
		// Identities checked here: 0 + a and a - 0 give a; a * 0, 0 / a and a % 1 give 0; true is
		// neutral for and; false absorbs and; true absorbs or.
		assertEquals(a, opt.optimize(em.operator_plus(zero, a)));
		assertEquals(a, opt.optimize(em.operator_minus(a, zero)));
		assertEquals(zero, opt.optimize(em.operator_multiply(a, zero)));
		assertEquals(zero, opt.optimize(em.operator_divide(zero, a)));
		assertEquals(zero, opt.optimize(em.operator_modulo(a, em.exp(1))));
		assertEquals(a, opt.optimize(em.operator_and(t, a)));
		assertEquals(f, opt.optimize(em.operator_and(a, f)));
		assertEquals(t, opt.optimize(em.operator_or(a, t)));
		// A forall whose body reduces to true is true whatever its range, and an implication whose
		// conclusion is true is true.
		assertEquals(t, opt.optimize(em.forall("i", zero, a, em.operator_and(t, t))));
		assertEquals(t, opt.optimize(em.implies(a, t)));
		InternalExpression sum = em.operator_plus(a, b);
		// An expression with no identity to apply comes back equal to its input.
		assertEquals(sum, opt.optimize(sum));
	}

	@Test
	public void printedParenthesesFollowPriorities() {
		// Parentheses appear only where priority needs them: + under * is wrapped, but * under +
		// is not.
		assertEquals("(a + b) * c", pp.print(em.operator_multiply(em.operator_plus(a, b), c)));
		assertEquals("a + b * c", pp.print(em.operator_plus(a, em.operator_multiply(b, c))));
		// Subtraction groups to the left, so a left child at the same priority prints bare and a
		// right child is wrapped.
		assertEquals("a - b - c", pp.print(em.operator_minus(em.operator_minus(a, b), c)));
		assertEquals("a - (b - c)", pp.print(em.operator_minus(a, em.operator_minus(b, c))));
		// not prints as ! and wraps its or operand; = and or become == and ||.
		assertEquals("!(a == 1 || \\false)", pp.print(em.operator_not(em.operator_or(em.operator_equals(a, em.exp(1)), em.exp(false)))));
		assertEquals("a > 0 ? a[b] : length(c)", pp.print(em.ite(em.operator_greaterThan(a, em.exp(0)), em.arr(a, b), em.len(c))));
		// Under forall, the upper bound a - 1 and the <==> body are both wrapped.
		assertEquals("\\forall int i; 0 <= i && i <= (a - 1) ==> (c[i] <==> \\true)",
				pp.print(em.forall("i", em.exp(0), em.operator_minus(a, em.exp(1)), em.operator_spaceship(em.arr("c", "i"), em.exp(true)))));
	}

	@Test
	public void solverReasonsAboutArraysAndForall() {
		// n is positive, a is an int array of length n, f is a float array of length 3, and every
		// element of p is above 0.
		st.put("n", tm.positive());
		st.put("a", tm.array(tm.INT, em.ref("n")));
		st.put("f", tm.array(tm.FLOAT, em.exp(3)));
		st.put("p", tm.refinement("v", tm.INT_ARRAY, em.forall("i", em.exp(0), em.operator_minus(em.len("v"), em.exp(1)),
				em.operator_greaterThan(em.arr("v", "i"), em.exp(0)))));
		assertTrue(smt.isConsistent());
		// length(a) equals n and n > 0, so length > 0 follows but length > 1 does not.
		assertTrue(smt.isTrue(em.operator_greaterThan(em.len("a"), em.exp(0))));
		assertFalse(smt.isTrue(em.operator_greaterThan(em.len("a"), em.exp(1))));
		assertTrue(smt.isTrue(em.operator_equals(em.len("f"), em.exp(3))));
		// Elements of p are integers above 0, so p[0] is at least 1 whenever p is nonempty.
		assertTrue(smt.isTrue(em.implies(em.operator_greaterThan(em.len("p"), em.exp(0)), em.operator_greaterEqualsThan(em.arr("p", em.exp(0)), em.exp(1)))));
		// Without knowing that p is nonempty, p[0] > 0 cannot be proved.
		assertFalse(smt.isTrue(em.operator_greaterThan(em.arr("p", em.exp(0)), em.exp(0))));
		// m depends on length(a), and k on length(a) and m; the table stays consistent.
		st.put("m", tm.refinement("x", tm.INT, em.operator_lessThan(em.ref("x"), em.len("a"))));
		st.put("k", tm.refinement("x", tm.INT, em.operator_greaterThan(em.ref("x"), em.operator_plus(em.len("a"), em.ref("m")))));
		assertTrue(smt.isConsistent());
		// x > 0 && x < 0 admits no value, so the whole table becomes inconsistent.
		st.put("z", tm.refinement("x", tm.INT, em.operator_and(em.operator_greaterThan(em.ref("x"), em.exp(0)), em.operator_lessThan(em.ref("x"), em.exp(0)))));
		assertFalse(smt.isConsistent());
	}

	@Test
	public void symbolTableScopes() {
		InternalExpression big = em.operator_greaterThan(a, em.exp(5));
		// a is declared as an unrestricted int.
		st.put("a", tm.rint());
		// Scoping with an expression assumes a > 5 only during the call, so a > 3 holds inside it
		// and fails after.
		assertTrue(st.scoped(big, () -> smt.isTrue(em.operator_greaterThan(a, em.exp(3)))));
		assertFalse(smt.isTrue(em.operator_greaterThan(a, em.exp(3))));
		// Scoping with a name and type shadows a: its count is 2 during the call and back to 1
		// afterwards.
		assertTrue(st.scoped("a", tm.positive(), () -> smt.isTrue(em.operator_greaterThan(a, em.exp(0))) && st.getCount("a") == 2));
		assertEquals(1, st.getCount("a"));
		assertFalse(smt.isTrue(em.operator_greaterThan(a, em.exp(0))));
		st.put("p", tm.refinement("v", tm.INT_ARRAY, em.forall("i", em.exp(0), em.exp(1), em.operator_greaterThan(em.arr(em.ref("v"), em.exp(true)), em.ref("i")))));
		assertFalse(smt.isConsistent());
		// The forall's bound variable i is not left behind in the symbol table.
		assertEquals(null, st.get("i"));
	}
}
