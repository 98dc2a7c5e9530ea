/*
 * Factory for InternalExpression trees. Each method builds fresh nodes, and every constructor call
 * here passes null as the first argument. Operators are encoded as string tags on Operation, such
 * as "+", "and" or "forall", followed by their operands in order. The operator_ method names
 * follow Xtend's operator-overloading convention, so Xtend code that uses this class as an
 * extension can write expressions like a + b or a <= b directly. Composite helpers such as between
 * are built from these primitive constructors.
 */
package di.gloss.partypes.makers;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.utils.PluginUtil;

@PluginUtil
public class ExpressionMaker {
	
	/**
	 * Overload resolution picks this method or the Boolean one by argument type; exp(0) gives an
	 * IntLit holding 0.
	 */
	public IntLit exp(Integer e) {
		return new IntLit(null, e);
	}
	
	public BooleanLit exp(Boolean b) {
		return new BooleanLit(null, b);
	}
	
	/**
	 * Builds a reference by name only. It does not check that the name is declared anywhere.
	 */
	public VarRef ref(String name) {
		return new VarRef(null, name);
	}
	
	public ArrayRef arr(InternalExpression left, InternalExpression index) {
		return new ArrayRef(null, left, index);
	}
	
	public ArrayRef arr(String array, InternalExpression index) {
		VarRef arrayRef = ref(array);
		return arr(arrayRef, index);
	}
	
	/**
	 * Builds an ArrayRef from two VarRefs, for example arr("a", "i") represents a[i].
	 */
	public ArrayRef arr(String array, String variable) {
		VarRef variableRef = ref(variable);
		return arr(array, variableRef);
	}
	
	/**
	 * Always a reference to the fixed name "size".
	 */
	public VarRef size() {
		return ref("size");
	}
	
	/**
	 * A half-open interval: between(x, 0, n) gives (0 <= x) and (x < n). The same e node appears
	 * in both comparisons, so the resulting tree shares it.
	 */
	public Operation between(InternalExpression e, InternalExpression from, InternalExpression to) {
		Operation lowerBound = operator_lessEqualsThan(from, e);
		Operation upperBound = operator_lessThan(e, to);
		return operator_and(lowerBound, upperBound);
	}
	
	/**
	 * The same as between but with a closed upper bound: (from <= e) and (e <= to).
	 */
	public Operation betweenInc(InternalExpression e, InternalExpression from, InternalExpression to) {
		Operation lowerBound = operator_lessEqualsThan(from, e);
		Operation upperBound = operator_lessEqualsThan(e, to);
		return operator_and(lowerBound, upperBound);
	}
	
	/**
	 * One VarRef is created and shared by both bounds.
	 */
	public Operation between(String name, InternalExpression from, InternalExpression to) {
		VarRef varRef = ref(name);
		return between(varRef, from, to);
	}
	
	public Operation betweenInc(String name, InternalExpression from, InternalExpression to) {
		VarRef varRef = ref(name);
		return betweenInc(varRef, from, to);
	}
	
	/**
	 * The operands are stored in the order bound variable, from, to, body.
	 */
	public Operation forall(String name, InternalExpression from, InternalExpression to, InternalExpression e) {
		VarRef varRef = ref(name);
		return new Operation(null, "forall", varRef, from, to, e);
	}
	
	/**
	 * The operands are stored in the order condition, then-branch, else-branch.
	 */
	public Operation ite(InternalExpression condition, InternalExpression then, InternalExpression otherwise) {
		return new Operation(null,"if", condition, then, otherwise);
	}
	
	public Operation len(String name) {
		VarRef varRef = ref(name);
		return new Operation(null,"length", varRef);
	}
	
	public Operation len(InternalExpression e) {
		return new Operation(null, "length", e);
	}

	// Arithmetic
	public Operation operator_plus(InternalExpression left, InternalExpression right) {
		return new Operation(null,"+", left, right);
	}
	
	public Operation operator_minus(InternalExpression left, InternalExpression right) {
		return new Operation(null,"-", left, right);
	}
	
	/**
	 * Unary minus uses the same "-" tag as binary minus. Only the operand count tells them apart.
	 */
	public Operation operator_minus(InternalExpression operand) {
		return new Operation(null,"-", operand);
	}
	
	public Operation operator_multiply(InternalExpression left, InternalExpression right) {
		return new Operation(null,"*", left, right);
	}
	
	public Operation operator_divide(InternalExpression left, InternalExpression right) {
		return new Operation(null,"/", left, right);
	}
	
	public Operation operator_modulo(InternalExpression left, InternalExpression right) {
		return new Operation(null,"%", left, right);
	}
	
	// Booleans
	public Operation operator_and(InternalExpression left, InternalExpression right) {
		return new Operation(null,"and", left, right);
	}
	
	public Operation operator_or(InternalExpression left, InternalExpression right) {
		return new Operation(null,"or", left, right);
	}
	
	public Operation operator_not(InternalExpression operand) {
		return new Operation(null,"not", operand);
	}
	
	// Equality and comparison tests
	public Operation operator_equals(InternalExpression left, InternalExpression right) {
		return new Operation(null,"=", left, right);
	}
	
	public Operation operator_notEquals(InternalExpression left, InternalExpression right) {
		return new Operation(null,"!=", left, right);
	}
	
	/**
	 * Tagged "<=>" and maps to Xtend's <=> operator.
	 */
	public Operation operator_spaceship(InternalExpression left, InternalExpression right) {
		return new Operation(null,"<=>", left, right);
	}
	
	public Operation operator_lessThan(InternalExpression left, InternalExpression right) {
		return new Operation(null,"<", left, right);
	}
	
	public Operation operator_greaterThan(InternalExpression left, InternalExpression right) {
		return new Operation(null, ">", left, right);
	}
	
	public Operation operator_lessEqualsThan(InternalExpression left, InternalExpression right) {
		return new Operation(null, "<=", left, right);
	}
	
	public Operation operator_greaterEqualsThan(InternalExpression left, InternalExpression right) {
		return new Operation(null, ">=", left, right);
	}
	
	// Advanced
	public Operation implies(InternalExpression left, InternalExpression right) {
		// Tagged "=>", with left as the premise and right as the conclusion. Its name has no
		// operator_ prefix, so it is not an Xtend operator.
		return new Operation(null,"=>", left, right);
	}

}
