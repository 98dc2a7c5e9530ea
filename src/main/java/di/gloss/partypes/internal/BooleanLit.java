/*
 * A boolean constant, printed as \true or \false; the value also goes to Literal, so equality
 * compares it.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public class BooleanLit extends Literal {
	private final boolean value;

	public BooleanLit(EObject origin, boolean value) {
		super(origin, value);
		this.value = value;
	}

	public boolean isValue() {
		return value;
	}
}
