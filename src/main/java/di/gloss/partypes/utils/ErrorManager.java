/*
 * Collects validation problems in a list instead of reporting them at once. Every error or warning
 * call goes through signal, which records a ValidationError only for a non-null source and returns
 * true only for warnings. The two-argument overloads attach the problem to the source's container
 * and containing feature rather than to the source itself. getErrors hands out the list itself.
 */
package di.gloss.partypes.utils;

import com.google.common.base.Objects;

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
    LinkedList<ValidationError> _linkedList = new LinkedList<ValidationError>();
    this.errorlist = _linkedList;
  }
  
  private boolean signal(final String message, final ErrorSeverity severity, final EObject source, final EStructuralFeature sf) {
    boolean _xblockexpression = false;
    {
      // With a null source nothing is recorded, but the severity check still runs, so the return
      // value does not show whether an entry was added.
      boolean _notEquals = (!Objects.equal(source, null));
      if (_notEquals) {
        ValidationError _validationError = new ValidationError(severity, source, sf, message);
        this.errorlist.add(_validationError);
      }
      // This compares the severity with WARNING, so every error call returns false and every
      // warning call returns true.
      boolean _equals = Objects.equal(severity, ErrorSeverity.WARNING);
      _xblockexpression = _equals;
    }
    return _xblockexpression;
  }
  
  public boolean error(final String message, final EObject source, final EStructuralFeature sf) {
    return this.signal(message, ErrorSeverity.ERROR, source, sf);
  }
  
  public boolean error(final String message, final EObject source) {
    boolean _xifexpression = false;
    {
      boolean _notEquals = (!Objects.equal(source, null));
      if (_notEquals) {
        // The problem is placed on the parent feature that holds source; for a root object
        // eContainer is null, so signal records nothing.
        EObject _eContainer = source.eContainer();
        EStructuralFeature _eContainingFeature = source.eContainingFeature();
        _xifexpression = this.signal(message, ErrorSeverity.ERROR, _eContainer, _eContainingFeature);
      } else {
        // There is no container to use, so signal gets nulls and drops the message.
        _xifexpression = this.signal(message, ErrorSeverity.ERROR, null, null);
      }
      return _xifexpression;
    }
  }
  
  public boolean warning(final String message, final EObject source, final EStructuralFeature sf) {
    return this.signal(message, ErrorSeverity.WARNING, source, sf);
  }
  
  public boolean warning(final String message, final EObject source) {
    boolean _xifexpression = false;
    {
      boolean _notEquals = (!Objects.equal(source, null));
      if (_notEquals) {
        // The same container redirection as in the two-argument error overload.
        EObject _eContainer = source.eContainer();
        EStructuralFeature _eContainingFeature = source.eContainingFeature();
        _xifexpression = this.signal(message, ErrorSeverity.WARNING, _eContainer, _eContainingFeature);
      } else {
        _xifexpression = this.signal(message, ErrorSeverity.WARNING, null, null);
      }
      return _xifexpression;
    }
  }
  
  /**
   * Callers get the internal list, not a copy, so they see later additions.
   */
  public List<ValidationError> getErrors() {
    return this.errorlist;
  }
}
