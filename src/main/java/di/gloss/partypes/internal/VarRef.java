/*
 * A reference to a name; StructuralVerifier types it by looking the name up in the symbol table.
 */
package di.gloss.partypes.internal;

import org.eclipse.emf.ecore.EObject;

public class VarRef extends InternalExpression {
	private final String name;

	public VarRef(EObject origin, String name) {
		super(origin);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
