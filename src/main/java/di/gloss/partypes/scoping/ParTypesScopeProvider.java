/*
 * Declares no scope methods, so cross-references use only the inherited declarative defaults.
 */
package di.gloss.partypes.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class ParTypesScopeProvider extends AbstractDeclarativeScopeProvider {
}
