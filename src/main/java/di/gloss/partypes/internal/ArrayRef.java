/*
 * Indexing: left[index].
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

/**
 * StructuralVerifier types this as the content base of left's array type, looked up through the
 * symbol table. PrettyPrint wraps left by priority and prints index bare.
 */
public class ArrayRef extends InternalExpression {
	private final InternalExpression left;
	private final InternalExpression index;

	public ArrayRef(EObject origin, InternalExpression left, InternalExpression index) {
		super(origin);
		this.left = left;
		this.index = index;
	}

	public InternalExpression getLeft() {
		return left;
	}

	public InternalExpression getIndex() {
		return index;
	}
}
