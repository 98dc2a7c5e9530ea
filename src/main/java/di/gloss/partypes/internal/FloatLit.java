/*
 * A double constant; the boxed value goes to Literal, which compares literals by class and value.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public class FloatLit extends Literal {
	private final double value;

	public FloatLit(EObject origin, double value) {
		super(origin, value);
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
