/*
 * An operator tag, such as "+", "and", "length", "if" or "forall", applied to its operands in
 * order. The getters below are positional views of the operands: a unary operation has param, a
 * binary one left and right, if has condition, then and otherwise, and forall has the bound
 * variable (a VarRef), from, to and the proposition.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public class Operation extends InternalExpression {
	private final String op;
	private final InternalExpression[] params;

	public Operation(EObject origin, String op, InternalExpression... params) {
		super(origin);
		this.op = op;
		this.params = params;
	}

	public String getOp() {
		return op;
	}

	public InternalExpression[] getParams() {
		return params;
	}

	public InternalExpression getParam() {
		return params[0];
	}

	public InternalExpression getLeft() {
		return params[0];
	}

	public InternalExpression getRight() {
		return params[1];
	}

	public InternalExpression getCondition() {
		return params[0];
	}

	public InternalExpression getThen() {
		return params[1];
	}

	public InternalExpression getOtherwise() {
		return params[2];
	}

	public String getName() {
		return ((VarRef) params[0]).getName();
	}

	public InternalExpression getFrom() {
		return params[1];
	}

	public InternalExpression getTo() {
		return params[2];
	}

	public InternalExpression getProposition() {
		return params[3];
	}
}
