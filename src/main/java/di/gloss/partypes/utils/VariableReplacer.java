/*
 * Substitutes an expression for every reference to a named variable in an internal expression
 * tree. Operations and array references are rebuilt bottom-up with substituted children, a
 * matching VarRef is swapped for the replacement, and other nodes are returned unchanged. The
 * input tree is not modified; untouched leaves and the replacement itself are shared with the
 * result.
 */
package di.gloss.partypes.utils;

import com.google.common.base.Objects;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.util.ParTypesSwitch;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@PluginUtil 
public class VariableReplacer extends ParTypesSwitch<Expression> {
	
	public InternalExpression replace(final InternalExpression e, final String original, final InternalExpression replacement) {
		InternalExpression result=null;
		boolean _matched = false;
		
		if (!_matched && e instanceof Operation) {
			_matched = true;
			EObject _origin = ((Operation)e).getOrigin();
			String _op = ((Operation)e).getOp();
			InternalExpression[] _params = ((Operation)e).getParams();
			// Each parameter is replaced recursively, and the new Operation keeps the original
			// origin and operator.
			final Functions.Function1<InternalExpression,InternalExpression> _function = new Functions.Function1<InternalExpression,InternalExpression>() {
				public InternalExpression apply(final InternalExpression it) {
					InternalExpression _replace = VariableReplacer.this.replace(it, original, replacement);
					return _replace;
				}
			};
			List<InternalExpression> _map = ListExtensions.<InternalExpression, InternalExpression>map(((List<InternalExpression>)Conversions.doWrapArray(_params)), _function);
			result =new Operation(_origin, _op, ((InternalExpression[])Conversions.unwrapArray(_map, InternalExpression.class)));
		}
		if (!_matched && e instanceof VarRef) {
			_matched = true;
			InternalExpression _xifexpression = null;
			String _name = ((VarRef)e).getName();
			boolean _equals = Objects.equal(_name, original);
			if (_equals) {
				// The replacement is inserted as is and not scanned again, so replacing x by x + 1
				// ends after one pass; e.g. replace(x * y, "x", z) gives z * y.
				_xifexpression = replacement;
			} else {
				_xifexpression = e;
			}
			result =_xifexpression;
		}
		if (!_matched && e instanceof ArrayRef) {
			_matched = true;
			EObject _origin_1 = ((ArrayRef)e).getOrigin();
			InternalExpression _left = ((ArrayRef)e).getLeft();
			final InternalExpression left = this.replace(_left, original, replacement);
			InternalExpression _index = ((ArrayRef)e).getIndex();
			final InternalExpression index = this.replace(_index, original, replacement);
			result =new ArrayRef(_origin_1, left, index);
		}
		if (!_matched) {
			{
				// Literals and any other node kinds are returned as the same instance, untouched.
				result =e;
			}
		}
		
		return result;
	}
	
	public InternalExpression replace(final InternalExpression e, final String original, final String replacement) {
		// The new name is wrapped in a VarRef with a null first argument, then substituted like
		// any other expression.
		VarRef _varRef = new VarRef(null, replacement);
		return this.replace(e, original, _varRef);
	}
}
