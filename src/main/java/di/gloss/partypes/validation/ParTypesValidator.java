/*
 * Xtext checks for ParTypes models. checkProtocol calls Setup.setup with this validator and then
 * has tv verify the protocol. The type, datatype and expression checks add nothing to em; they
 * read its error list and report only the entries recorded against the node being checked. They
 * rely on em being set, and on its list already holding the entries for that node when they run.
 */
package di.gloss.partypes.validation;

import di.gloss.partypes.parTypes.Continuation;
import di.gloss.partypes.parTypes.Datatype;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.Protocol;
import di.gloss.partypes.parTypes.Type;
import di.gloss.partypes.utils.ErrorManager;
import di.gloss.partypes.utils.ErrorSeverity;
import di.gloss.partypes.utils.Setup;
import di.gloss.partypes.utils.ValidationError;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * This class contains custom validation rules.
 */
public class ParTypesValidator extends AbstractParTypesValidator {
  @Extension
  public TypeVerifier tv;
  @Extension
  public ErrorManager em;
  
  @Check
  public boolean checkProtocol(final Protocol p) {
    Setup.setup(this);
    // The verifier's verdict is handed back as the method's result; the errors recorded against
    // the protocol itself are reported here, those of its parts by the checks below.
    final boolean result = tv.verify(p);
    this.signalErrors(p);
    return result;
  }
  
  @Check
  public void checkContinuation(final Continuation c) {
    this.signalErrors(c);
  }
  
  @Check
  public void checkType(final Type t) {
    this.signalErrors(t);
  }
  
  @Check
  public void checkDatatype(final Datatype t) {
    this.signalErrors(t);
  }
  
  @Check
  public void checkExpression(final Expression exp) {
    this.signalErrors(exp);
  }
  
  /**
   * Reports the collected errors and warnings whose source is the given object.
   */
  public void signalErrors(final EObject o) {
    final List<ValidationError> errors = this.em.getErrors();
    for (final ValidationError e : errors) {
      // Compared by identity, not equals, so an entry shows only on the exact object it was
      // recorded against and no other node reports it.
      if (e.source != o) {
        continue;
      } else {
        final ErrorSeverity kind = e.kind;
        // Entries with a null kind, or a kind other than ERROR or WARNING, are skipped silently.
        if (kind != null) {
          switch (kind) {
            case ERROR:
              // The whole feature is marked rather than one element of a list-valued feature.
              this.error(e.message, e.source, e.feature, INSIGNIFICANT_INDEX);
              break;
            case WARNING:
              this.warning(e.message, e.source, e.feature, INSIGNIFICANT_INDEX);
              break;
            default:
              break;
          }
        }
      }
    }
  }
}
