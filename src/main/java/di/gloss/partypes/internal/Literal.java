/*
 * A constant. Literals compare by class and value, ignoring their origin, so the optimizer can
 * recognise identities such as x + 0.
 */
package di.gloss.partypes.internal;

import java.util.Objects;

import org.eclipse.emf.ecore.EObject;

public abstract class Literal extends InternalExpression {
	private final Object literal;

	protected Literal(EObject origin, Object literal) {
		super(origin);
		this.literal = literal;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(literal, ((Literal) o).literal);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(literal);
	}
}
