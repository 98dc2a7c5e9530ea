/*
 * Computes the internal type of an expression or base type by matching on its runtime class.
 * Literals map straight to the int or float type, arithmetic operations recurse into their
 * operand, and anything unsupported reports an error and falls back to the int type so checking
 * can continue. The BaseType overload maps declared types the same way, with arrays keeping their
 * content type.
 */
package di.gloss.partypes.utils;

import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.FloatLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.internal.TFloat;
import di.gloss.partypes.internal.TInt;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
public class TypeGetter {
	
	@Extension public SymbolTable _symbolTable;
	@Extension public TypeMaker _typeMaker;
	@Extension public ExpressionMaker _expressionMaker;
	@Extension public FreshVariableGenerator _freshVariableGenerator;
	@Extension public VariableReplacer _variableReplacer;
	@Extension public ErrorManager _errorManager;

	public InternalType getType(InternalExpression e) {
		InternalType result = null;
		boolean _matched = false;
		
		if (!_matched && e instanceof IntLit) {
			_matched = true;
			result = _typeMaker.rint();
		}
		if (!_matched && e instanceof FloatLit) {
			_matched = true;
			result = _typeMaker.rfloat();
		}
		if (!_matched && e instanceof Operation) {
			_matched = true;
			InternalType _switchResult = null;
			String _op = ((Operation)e).getOp();
			// A switch on a String throws NullPointerException when getOp returns null.
			switch (_op) {
				case "%":
				case "*":
				case "+":
				case "-":
				case "/":
					{
						// arithmetic operations take the type of their operand
						InternalExpression _param = ((Operation)e).getParam();
						// Only the operand from getParam is typed, so + applied to an IntLit
						// operand yields rint.
						_switchResult = getType(_param);
					}
					break;
				default:
					{
						EObject _origin = ((Operation)e).getOrigin();
						this._errorManager.error("Invalid expression type.", _origin);
						// After reporting, rint is returned rather than null so callers still
						// receive a usable type.
						_switchResult = this._typeMaker.rint();
					}
					break;
			}
			result = _switchResult;
		}
		if (!_matched) {
			{
				EObject _origin = e.getOrigin();
				this._errorManager.error("Invalid expression type.", _origin);
				result = _typeMaker.rint();
			}
		}
		return result;
	}
	
	public InternalType getType(BaseType t) {
		InternalType result = null;
		boolean _matched = false;
		
		if (!_matched && t instanceof TInt) {
			_matched = true;
			result = _typeMaker.rint();
		}
		if (!_matched && t instanceof TFloat) {
			_matched = true;
			result = _typeMaker.rfloat();
		}
		if (!_matched && t instanceof TArray) {
			_matched = true;
			BaseType _content = ((TArray)t).getContent();
			result = _typeMaker.array(_content);
		}
		// Any BaseType other than TInt, TFloat or TArray yields null, and no error is reported.
		return result;
	}
}
