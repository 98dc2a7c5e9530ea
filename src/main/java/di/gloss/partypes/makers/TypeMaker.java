/*
 * Builds refinement types. Each InternalType pairs a freshly named variable, a base type and a
 * proposition that refers to that variable. Fresh names come from fvg and propositions are built
 * through em. Both extension fields must be set before any method is called, since they are not
 * initialised here. Each overload without a Datatype passes null as the source.
 */
package di.gloss.partypes.makers;

import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.internal.TFloat;
import di.gloss.partypes.internal.TInt;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.parTypes.Datatype;
import di.gloss.partypes.utils.FreshVariableGenerator;
import di.gloss.partypes.utils.PluginUtil;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
public class TypeMaker {
	
	/**
	 * These two fields are not assigned in this class and stay null until set from outside.
	 */
	@Extension
	public ExpressionMaker em;
	
	@Extension
	public FreshVariableGenerator fvg;
	
	/**
	 * One instance per TypeMaker. INT_ARRAY and FLOAT_ARRAY wrap these same objects.
	 */
	public final TInt INT = new TInt();
	public final TFloat FLOAT = new TFloat();
	public final TArray INT_ARRAY = new TArray(INT);
	public final TArray FLOAT_ARRAY = new TArray(FLOAT);
	
	public InternalType rint() {
		return rint(null);
	}

	/**
	 * The proposition is the literal true, so the type admits every int. Each call still uses a
	 * new fresh name.
	 */
	public InternalType rint(Datatype source) {
		String name = fvg.fresh();
		BooleanLit truth = em.exp(true);
		return refinement(source, name, INT, truth);
	}

	public InternalType rfloat() {
		return rfloat(null);
	}

	public InternalType rfloat(Datatype source) {
		String name = fvg.fresh();
		BooleanLit truth = em.exp(true);
		return refinement(source, name, FLOAT, truth);
	}
	
	public InternalType refinement(String name, BaseType type, InternalExpression proposition) {
		return refinement(null, name, type, proposition);
	}
	
	public InternalType refinement(Datatype source, String name, BaseType type, InternalExpression proposition) {
		return new InternalType(source, name, type, proposition);
	}
	
	public InternalType natural() {
		return natural(null);
	}

	/**
	 * natural() gives {v : int | v >= 0}, where v is a fresh name.
	 */
	public InternalType natural(Datatype source) {
		InternalType result = null;
		String v = fvg.fresh();
		VarRef varRef = em.ref(v);
		IntLit zero = em.exp(0);
		Operation proposition = em.operator_greaterEqualsThan(varRef, zero);
		result = refinement(source, v, INT, proposition);
		return result;
	}
	
	public InternalType positive() {
		return positive(null);
	}

	/**
	 * The same as natural but with a strict bound: {v : int | v > 0}.
	 */
	public InternalType positive(Datatype source) {
		InternalType result = null;
		String v = fvg.fresh();
		VarRef varRef = em.ref(v);
		IntLit zero = em.exp(0);
		Operation proposition = em.operator_greaterThan(varRef, zero);
		result = refinement(source, v, INT, proposition);
		return result;
	}
	
	public InternalType array(BaseType t) {
		return array(null, t);
	}

	/**
	 * Creates a new TArray on each call instead of reusing INT_ARRAY or FLOAT_ARRAY. The
	 * proposition requires length(v) > 0, so empty arrays are excluded.
	 */
	public InternalType array(Datatype source, BaseType t) {
		InternalType result = null;
		String v = fvg.fresh();
		TArray array_type = new TArray(t);
		Operation length = em.len(v);
		IntLit zero = em.exp(0);
		Operation proposition = em.operator_greaterThan(length, zero);
		result = refinement(source, v, array_type, proposition);
		return result;
	}
	
	public InternalType array(BaseType t, InternalExpression length) {
		return array(null, t, length);
	}

	/**
	 * The length is pinned to an expression: array(INT, em.ref("n")) gives {v : int[] | length(v)
	 * = n}.
	 */
	public InternalType array(Datatype source, BaseType t, InternalExpression length) {
		InternalType result = null;
		String v = fvg.fresh();
		TArray array_type = new TArray(t);
		Operation length_ref = em.len(v);
		Operation proposition = em.operator_equals(length_ref, length);
		result = refinement(source, v, array_type, proposition);
		return result;
	}
	
	/**
	 * range(from, to) gives {v : int | from <= v and v < to}. Each occurrence of v gets its own
	 * VarRef, whereas ExpressionMaker.between shares one. There is no source argument, so the
	 * source is always null.
	 */
	public InternalType range(InternalExpression from, InternalExpression to) {
		InternalType result = null;
		String v = fvg.fresh();
		VarRef varRef = em.ref(v);
		Operation lowerBound = em.operator_lessEqualsThan(from, varRef);
		VarRef varRefUpper = em.ref(v);
		Operation upperBound = em.operator_lessThan(varRefUpper, to);
		Operation proposition = em.operator_and(lowerBound, upperBound);
		result = refinement(v, INT, proposition);
		return result;
	}
	
	/**
	 * The same as range but the upper bound is inclusive, so rangeInc(0, n) gives {v : int | 0 <=
	 * v and v <= n}.
	 */
	public InternalType rangeInc(InternalExpression from, InternalExpression to) {
		InternalType result = null;
		String v = fvg.fresh();
		VarRef varRef = em.ref(v);
		Operation lowerBound = em.operator_lessEqualsThan(from, varRef);
		VarRef varRefUpper = em.ref(v);
		Operation upperBound = em.operator_lessEqualsThan(varRefUpper, to);
		Operation proposition = em.operator_and(lowerBound, upperBound);
		result = refinement(v, INT, proposition);
		return result;
	}

}
