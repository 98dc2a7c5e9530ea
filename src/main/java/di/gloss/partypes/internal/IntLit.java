/*
 * An int constant that isInt accepts directly; Literal equality lets the optimizer match zero and
 * one.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public class IntLit extends Literal {
	private final int value;

	public IntLit(EObject origin, int value) {
		super(origin, value);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
