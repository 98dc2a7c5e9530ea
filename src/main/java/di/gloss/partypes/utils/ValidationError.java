/*
 * Holds one validation finding: its severity, the model object and structural feature it concerns,
 * and its message, all in public mutable fields.
 */
package di.gloss.partypes.utils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ValidationError {
	
	public ErrorSeverity kind;
	public EObject source;
	public EStructuralFeature feature;
	public String message;
	
	public ValidationError(ErrorSeverity kind, EObject source, EStructuralFeature feature, String message) {
		this.kind = kind;
		this.source = source;
		this.feature = feature;
		this.message = message;
	}
	
	
}
