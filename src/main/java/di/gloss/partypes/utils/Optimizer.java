/*
 * Simplifies internal expressions with algebraic identities. optimize picks a rule by an
 * Operation's operator and passes the operands, with that operator's absorbing or neutral
 * constant, to simplifyIdentity, simplify or simplifyLR. These helpers call optimize on the
 * operands again and compare the results with the constants through equals. They return one
 * operand, the constant, or the original expression. Constants such as 0, 1, true and false are
 * built fresh through the injected ExpressionMaker.
 */
package di.gloss.partypes.utils;

import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.makers.ExpressionMaker;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
@SuppressWarnings("all")
public class Optimizer {
  @Extension
  public ExpressionMaker _expressionMaker;
  
  @Extension
  public PrettyPrint _prettyPrint;
  
  /**
   * Anything that is not an Operation, such as a literal, is returned as given, which ends the
   * recursion.
   */
  public InternalExpression optimize(final InternalExpression e) {
    InternalExpression _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (e instanceof di.gloss.partypes.internal.Operation) {
        _matched=true;
        InternalExpression _xifexpression_1 = null;
        String _op = ((di.gloss.partypes.internal.Operation)e).getOp();
        String _plus = (_op);
        boolean _matched_1 = false;
        if (!_matched_1) {
          if (_plus.equals("+")) {
            _matched_1=true;
            // Zero is neutral on both sides of +, so 0 + x and x + 0 both become x.
            InternalExpression _storeExp = this._expressionMaker.exp(Integer.valueOf(0));
            _xifexpression_1 = this.simplifyIdentity(((di.gloss.partypes.internal.Operation)e), _storeExp);
          }
        }
        if (!_matched_1) {
          if (_plus.equals("-")) {
            _matched_1=true;
            InternalExpression _storeExp_1 = this._expressionMaker.exp(Integer.valueOf(0));
            // only a zero on the right may be dropped: x - 0 = x, but 0 - x != x
            InternalExpression _rightOfMinus = this.optimize(((di.gloss.partypes.internal.Operation)e).getRight());
            // When the right side is not zero, the whole subtraction is kept, even if its left
            // side could be simplified.
            if (_rightOfMinus.equals(_storeExp_1)) {
              _xifexpression_1 = this.optimize(((di.gloss.partypes.internal.Operation)e).getLeft());
            } else {
              _xifexpression_1 = e;
            }
          }
        }
        if (!_matched_1) {
          if (_plus.equals("%")) {
            _matched_1=true;
            IntLit _storeExp_2 = this._expressionMaker.exp(Integer.valueOf(0));
            IntLit _storeExp_3 = this._expressionMaker.exp(Integer.valueOf(1));
            // 0 % y becomes 0, and so does x % 1, since any integer modulo one is zero.
            if (this.optimize(((di.gloss.partypes.internal.Operation)e).getRight()).equals(_storeExp_3)) {
              _xifexpression_1 = _storeExp_2;
            } else {
              _xifexpression_1 = this.simplifyLR(((di.gloss.partypes.internal.Operation)e), _storeExp_2, _storeExp_3);
            }
          }
        }
        if (!_matched_1) {
          if (_plus.equals("/")) {
            _matched_1=true;
            IntLit _storeExp_4 = this._expressionMaker.exp(Integer.valueOf(0));
            IntLit _storeExp_5 = this._expressionMaker.exp(Integer.valueOf(1));
            // 0 / y becomes 0 and x / 1 becomes x.
            _xifexpression_1 = this.simplifyLR(((di.gloss.partypes.internal.Operation)e), _storeExp_4, _storeExp_5);
          }
        }
        if (!_matched_1) {
          if (_plus.equals("*")) {
            _matched_1=true;
            IntLit _storeExp_6 = this._expressionMaker.exp(Integer.valueOf(0));
            IntLit _storeExp_7 = this._expressionMaker.exp(Integer.valueOf(1));
            // For *, 0 on either side absorbs the product and 1 on either side is dropped, so x *
            // 0 becomes 0 and 1 * x becomes x.
            _xifexpression_1 = this.simplify(((di.gloss.partypes.internal.Operation)e), _storeExp_6, _storeExp_7);
          }
        }
        if (!_matched_1) {
          if (_plus.equals("and")) {
            _matched_1=true;
            BooleanLit _storeExp_8 = this._expressionMaker.exp(Boolean.valueOf(false));
            BooleanLit _storeExp_9 = this._expressionMaker.exp(Boolean.valueOf(true));
            // For and, false absorbs and true is neutral, so x and false becomes false and true
            // and x becomes x.
            _xifexpression_1 = this.simplify(((di.gloss.partypes.internal.Operation)e), _storeExp_8, _storeExp_9);
          }
        }
        if (!_matched_1) {
          if (_plus.equals("or")) {
            _matched_1=true;
            BooleanLit _storeExp_10 = this._expressionMaker.exp(Boolean.valueOf(true));
            BooleanLit _storeExp_11 = this._expressionMaker.exp(Boolean.valueOf(false));
            // For or the roles are swapped: true absorbs and false is neutral.
            _xifexpression_1 = this.simplify(((di.gloss.partypes.internal.Operation)e), _storeExp_10, _storeExp_11);
          }
        }
        if (!_matched_1) {
          if (_plus.equals("forall")) {
            _matched_1=true;
            Operation _xblockexpression = null;
            {
              Operation result = null;
              InternalExpression _proposition = ((di.gloss.partypes.internal.Operation)e).getProposition();
              // Only the proposition is checked: a forall whose body simplifies to true becomes
              // true, and otherwise the quantified operation is kept unchanged.
              final InternalExpression b = this.optimize(_proposition);
              BooleanLit _storeExp_12 = this._expressionMaker.exp(Boolean.valueOf(true));
              boolean _equals = b.equals(_storeExp_12);
              if (_equals) {
                return this._expressionMaker.exp(Boolean.valueOf(true));
              }
              result = ((di.gloss.partypes.internal.Operation)e);
              _xblockexpression = (result);
            }
            _xifexpression_1 = _xblockexpression;
          }
        }
        if (!_matched_1) {
          if (_plus.equals("=>")) {
            _matched_1=true;
            Operation _xblockexpression_1 = null;
            {
              Operation result = null;
              InternalExpression _right = ((di.gloss.partypes.internal.Operation)e).getRight();
              final InternalExpression r = this.optimize(_right);
              BooleanLit _storeExp_13 = this._expressionMaker.exp(Boolean.valueOf(true));
              // An implication with a true consequent is true whatever its premise, so only the
              // right side is optimized and checked; any other => is returned as is.
              boolean _equals_1 = r.equals(_storeExp_13);
              if (_equals_1) {
                return this._expressionMaker.exp(Boolean.valueOf(true));
              }
              result = ((di.gloss.partypes.internal.Operation)e);
              _xblockexpression_1 = (result);
            }
            _xifexpression_1 = _xblockexpression_1;
          }
        }
        if (!_matched_1) {
          // An operator with no rule is left as written.
          _xifexpression_1 = e;
        }
        _xifexpression = _xifexpression_1;
      }
    }
    if (!_matched) {
      _xifexpression = e;
    }
    return _xifexpression;
  }
  
  /**
   * Optimizes both operands, then drops the one equal to identity, checking the left first; if
   * both are the identity, the optimized right one is returned, so 0 + 0 gives the right 0.
   */
  public InternalExpression simplifyIdentity(final Operation e, final InternalExpression identity) {
    InternalExpression _xblockexpression = null;
    {
      InternalExpression _left = e.getLeft();
      final InternalExpression l = this.optimize(_left);
      InternalExpression _right = e.getRight();
      final InternalExpression r = this.optimize(_right);
      boolean _equals = l.equals(identity);
      if (_equals) {
        return r;
      }
      boolean _equals_1 = r.equals(identity);
      if (_equals_1) {
        return l;
      }
      // Neither operand is the identity, so the original operation is returned; the optimized
      // operands were used only for the comparisons.
      _xblockexpression = (e);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns absorbing if either optimized operand equals it and otherwise falls back to
   * simplifyIdentity; with absorbing 0 and identity 1, x * 0 gives 0 and x * 1 gives x.
   */
  public InternalExpression simplify(final Operation e, final InternalExpression absorbing, final InternalExpression identity) {
    InternalExpression _xblockexpression = null;
    {
      boolean _or = false;
      InternalExpression _left = e.getLeft();
      InternalExpression _optimize = this.optimize(_left);
      boolean _equals = _optimize.equals(absorbing);
      if (_equals) {
        _or = true;
      } else {
        // The right operand is optimized only when the left one does not absorb, and
        // simplifyIdentity then optimizes both operands again.
        InternalExpression _right = e.getRight();
        InternalExpression _optimize_1 = this.optimize(_right);
        boolean _equals_1 = _optimize_1.equals(absorbing);
        _or = _equals_1;
      }
      if (_or) {
        return absorbing;
      }
      _xblockexpression = this.simplifyIdentity(e, identity);
    }
    return _xblockexpression;
  }
  
  /**
   * Is one-sided: only the left operand can absorb and only the right can be neutral, so 0 / x
   * gives 0 and x / 1 gives x, while x / 0 and 1 / x stay as they are.
   */
  public InternalExpression simplifyLR(final Operation e, final InternalExpression absorbing, final InternalExpression identity) {
    InternalExpression _xblockexpression = null;
    {
      InternalExpression _left = e.getLeft();
      final InternalExpression l = this.optimize(_left);
      boolean _equals = l.equals(absorbing);
      if (_equals) {
        return absorbing;
      }
      InternalExpression _right = e.getRight();
      // The right operand is optimized only after the left one is known not to absorb.
      final InternalExpression r = this.optimize(_right);
      boolean _equals_1 = r.equals(identity);
      if (_equals_1) {
        return l;
      }
      _xblockexpression = (e);
    }
    return _xblockexpression;
  }
}
