/*
 * Base of the internal expression model that the converters build from parsed expressions and
 * that the verifiers, the optimizer and the printers work on. The origin is the parsed node the
 * expression came from, or null for one made up by the makers; errors are reported against it.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public abstract class InternalExpression {
	private final EObject origin;

	protected InternalExpression(EObject origin) {
		this.origin = origin;
	}

	public EObject getOrigin() {
		return origin;
	}
}
