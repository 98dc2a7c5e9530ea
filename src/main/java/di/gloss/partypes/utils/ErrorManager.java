/*
 * Collects validation problems in a list instead of reporting them at once. Every error or warning
 * call goes through signal, which records a ValidationError only for a non-null source and returns
 * true only for warnings. The two-argument overloads attach the problem to the source's container
 * and containing feature rather than to the source itself. getErrors hands out the list itself.
 */
package di.gloss.partypes.utils;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@PluginUtil
public class ErrorManager {
  /**
   * Problems are appended in call order, and the shown code never removes any.
   */
  private List<ValidationError> errorlist;
  
  public ErrorManager() {
    this.errorlist = new LinkedList<ValidationError>();
  }
  
  private boolean signal(final String message, final ErrorSeverity severity, final EObject source, final EStructuralFeature sf) {
    // With a null source nothing is recorded, but the severity check still runs, so the return
    // value does not show whether an entry was added.
    if (source != null) {
      this.errorlist.add(new ValidationError(severity, source, sf, message));
    }
    // This compares the severity with WARNING, so every error call returns false and every
    // warning call returns true.
    return severity == ErrorSeverity.WARNING;
  }
  
  public boolean error(final String message, final EObject source, final EStructuralFeature sf) {
    return this.signal(message, ErrorSeverity.ERROR, source, sf);
  }
  
  public boolean error(final String message, final EObject source) {
    if (source != null) {
      // The problem is placed on the parent feature that holds source; for a root object
      // eContainer is null, so signal records nothing.
      return this.signal(message, ErrorSeverity.ERROR, source.eContainer(), source.eContainingFeature());
    }
    // There is no container to use, so signal gets nulls and drops the message.
    return this.signal(message, ErrorSeverity.ERROR, null, null);
  }
  
  public boolean warning(final String message, final EObject source, final EStructuralFeature sf) {
    return this.signal(message, ErrorSeverity.WARNING, source, sf);
  }
  
  public boolean warning(final String message, final EObject source) {
    if (source != null) {
      // The same container redirection as in the two-argument error overload.
      return this.signal(message, ErrorSeverity.WARNING, source.eContainer(), source.eContainingFeature());
    }
    return this.signal(message, ErrorSeverity.WARNING, null, null);
  }
  
  /**
   * Callers get the internal list, not a copy, so they see later additions.
   */
  public List<ValidationError> getErrors() {
    return this.errorlist;
  }
}
