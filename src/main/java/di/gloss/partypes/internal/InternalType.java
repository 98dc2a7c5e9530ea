/*
 * A refinement type {name: base | proposition}, converted from the parsed datatype origin (null
 * when made up by the makers).
 */
package di.gloss.partypes.internal;

import di.gloss.partypes.parTypes.Datatype;

public class InternalType {
	private final Datatype origin;
	private final String name;
	private final BaseType base;
	private final InternalExpression proposition;

	public InternalType(Datatype origin, String name, BaseType base, InternalExpression proposition) {
		this.origin = origin;
		this.name = name;
		this.base = base;
		this.proposition = proposition;
	}

	public Datatype getOrigin() {
		return origin;
	}

	public String getName() {
		return name;
	}

	public BaseType getBase() {
		return base;
	}

	public InternalExpression getProposition() {
		return proposition;
	}
}
