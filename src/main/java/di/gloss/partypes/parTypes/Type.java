/*
 * Base interface with no features, extended by protocol steps such as Reduce and Val.
 */
package di.gloss.partypes.parTypes;

import org.eclipse.emf.ecore.EObject;

public interface Type extends EObject {

}
