/*
 * Type made of an ordered list of child types, with no setter.
 */
package di.gloss.partypes.parTypes;

import org.eclipse.emf.common.util.EList;

public interface Sequence extends Type {
    EList<Type> getElements();
}
