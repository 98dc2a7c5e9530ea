/*
 * Translates parsed ParTypes expressions into the internal expression model used by the type
 * converter. EMF's generated switch dispatches each node by its class to the matching case method.
 * That method converts the children by calling convert recursively, then wraps the results,
 * keeping the source node as the first constructor argument. Most constructs become an Operation
 * tagged with an operator name, while array indexing, variables and literals get their own
 * classes. A node kind with no case here falls through to the switch's default, which yields null.
 */
package di.gloss.partypes.converters;

import com.google.common.base.Objects;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.parTypes.ArrayReference;
import di.gloss.partypes.parTypes.BooleanLiteral;
import di.gloss.partypes.parTypes.Call;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.Forall;
import di.gloss.partypes.parTypes.If;
import di.gloss.partypes.parTypes.IntegerLiteral;
import di.gloss.partypes.parTypes.Not;
import di.gloss.partypes.parTypes.Proposition;
import di.gloss.partypes.parTypes.Term;
import di.gloss.partypes.parTypes.VariableReference;
import di.gloss.partypes.parTypes.util.ParTypesSwitch;
import di.gloss.partypes.utils.PluginUtil;

@PluginUtil
@SuppressWarnings("all")
public class ExpressionConverter extends ParTypesSwitch<InternalExpression> {
  public InternalExpression convert(final Expression e) {
    return this.doSwitch(e);
  }
  
  public InternalExpression caseIf(final If e) {
    Expression _condition = e.getCondition();
    InternalExpression _convert = this.convert(_condition);
    Expression _then = e.getThen();
    InternalExpression _convert_1 = this.convert(_then);
    Expression _otherwise = e.getOtherwise();
    InternalExpression _convert_2 = this.convert(_otherwise);
    // The operands are, in order, the condition, the then-branch and the otherwise-branch, under
    // the operator name if.
    return new Operation(e, "if", _convert, _convert_1, _convert_2);
  }
  
  public InternalExpression caseTerm(final Term e) {
    String _op = e.getOp();
    Expression _left = e.getLeft();
    InternalExpression _convert = this.convert(_left);
    Expression _right = e.getRight();
    InternalExpression _convert_1 = this.convert(_right);
    // The surface operator string is passed through unchanged, unlike in caseProposition.
    return new Operation(e, _op, _convert, _convert_1);
  }
  
  public InternalExpression caseProposition(final Proposition e) {
    Operation _xblockexpression = null;
    {
      // Map the surface operators to their internal names
      String op = e.getOp();
      // Objects.equal tolerates a null op. Any operator other than these three, such as <, reaches
      // the Operation exactly as written.
      boolean _equals = Objects.equal(op, "==");
      if (_equals) {
        op = "=";
      } else {
        boolean _equals_1 = Objects.equal(op, "&&");
        if (_equals_1) {
          op = "and";
        } else {
          boolean _equals_2 = Objects.equal(op, "||");
          if (_equals_2) {
            op = "or";
          }
        }
      }
      Expression _left = e.getLeft();
      InternalExpression _convert = this.convert(_left);
      Expression _right = e.getRight();
      InternalExpression _convert_1 = this.convert(_right);
      _xblockexpression = new Operation(e, op, _convert, _convert_1);
    }
    return _xblockexpression;
  }
  
  public InternalExpression caseNot(final Not e) {
    Expression _prop = e.getProp();
    InternalExpression _convert = this.convert(_prop);
    return new Operation(e, "not", _convert);
  }
  
  public InternalExpression caseArrayReference(final ArrayReference e) {
    Expression _left = e.getLeft();
    InternalExpression _convert = this.convert(_left);
    Expression _index = e.getIndex();
    InternalExpression _convert_1 = this.convert(_index);
    return new ArrayRef(e, _convert, _convert_1);
  }
  
  public InternalExpression caseVariableReference(final VariableReference e) {
    String _name = e.getName();
    return new VarRef(e, _name);
  }
  
  public InternalExpression caseIntegerLiteral(final IntegerLiteral e) {
    int _value = e.getValue();
    return new IntLit(e, _value);
  }
  
  public InternalExpression caseBooleanLiteral(final BooleanLiteral e) {
    Boolean _value = e.getValue();
    return new BooleanLit(e, _value);
  }
  
  public InternalExpression caseForall(final Forall f) {
    String _name = f.getName();
    // The bound variable is only a name in the source, not an Expression node, so its VarRef gets
    // a null source element.
    VarRef _varRef = new VarRef(null, _name);
    Expression _from = f.getFrom();
    InternalExpression _convert = this.convert(_from);
    Expression _to = f.getTo();
    InternalExpression _convert_1 = this.convert(_to);
    Expression _prop = f.getProp();
    InternalExpression _convert_2 = this.convert(_prop);
    // The operands are, in order, the bound variable, the lower bound, the upper bound and the
    // body.
    return new Operation(f, "forall", _varRef, _convert, _convert_1, _convert_2);
  }
  
  public InternalExpression caseCall(final Call e) {
    Expression _parameter = e.getParameter();
    InternalExpression _convert = this.convert(_parameter);
    // Only the call's parameter is read. Every Call becomes a length operation over its converted
    // argument.
    return new Operation(e, "length", _convert);
  }
}
