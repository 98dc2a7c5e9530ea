/*
 * Simplifies internal expressions with algebraic identities. optimize picks a rule by an
 * Operation's operator and passes the operands, with that operator's absorbing or neutral
 * constant, to simplifyIdentity, simplify or simplifyLR. These helpers call optimize on the
 * operands again and compare the results with the constants through equals. They return one
 * operand, the constant, or the original expression. Constants such as 0, 1, true and false are
 * built fresh through the injected ExpressionMaker.
 */
package di.gloss.partypes.utils;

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
    if (e instanceof Operation) {
      final Operation o = (Operation) e;
      switch (o.getOp()) {
        case "+":
          // Zero is neutral on both sides of +, so 0 + x and x + 0 both become x.
          return this.simplifyIdentity(o, this._expressionMaker.exp(0));
        case "-":
          // only a zero on the right may be dropped: x - 0 = x, but 0 - x != x
          // When the right side is not zero, the whole subtraction is kept, even if its left
          // side could be simplified.
          if (this.optimize(o.getRight()).equals(this._expressionMaker.exp(0))) {
            return this.optimize(o.getLeft());
          }
          return e;
        case "%": {
          IntLit zero = this._expressionMaker.exp(0);
          IntLit one = this._expressionMaker.exp(1);
          // 0 % y becomes 0, and so does x % 1, since any integer modulo one is zero.
          if (this.optimize(o.getRight()).equals(one)) {
            return zero;
          }
          return this.simplifyLR(o, zero, one);
        }
        case "/":
          // 0 / y becomes 0 and x / 1 becomes x.
          return this.simplifyLR(o, this._expressionMaker.exp(0), this._expressionMaker.exp(1));
        case "*":
          // For *, 0 on either side absorbs the product and 1 on either side is dropped, so x *
          // 0 becomes 0 and 1 * x becomes x.
          return this.simplify(o, this._expressionMaker.exp(0), this._expressionMaker.exp(1));
        case "and":
          // For and, false absorbs and true is neutral, so x and false becomes false and true
          // and x becomes x.
          return this.simplify(o, this._expressionMaker.exp(false), this._expressionMaker.exp(true));
        case "or":
          // For or the roles are swapped: true absorbs and false is neutral.
          return this.simplify(o, this._expressionMaker.exp(true), this._expressionMaker.exp(false));
        case "forall":
          // Only the proposition is checked: a forall whose body simplifies to true becomes
          // true, and otherwise the quantified operation is kept unchanged.
          if (this.optimize(o.getProposition()).equals(this._expressionMaker.exp(true))) {
            return this._expressionMaker.exp(true);
          }
          return e;
        case "=>":
          // An implication with a true consequent is true whatever its premise, so only the
          // right side is optimized and checked; any other => is returned as is.
          if (this.optimize(o.getRight()).equals(this._expressionMaker.exp(true))) {
            return this._expressionMaker.exp(true);
          }
          return e;
        default:
          // An operator with no rule is left as written.
          return e;
      }
    }
    return e;
  }
  
  /**
   * Optimizes both operands, then drops the one equal to identity, checking the left first; if
   * both are the identity, the optimized right one is returned, so 0 + 0 gives the right 0.
   */
  public InternalExpression simplifyIdentity(final Operation e, final InternalExpression identity) {
    final InternalExpression l = this.optimize(e.getLeft());
    final InternalExpression r = this.optimize(e.getRight());
    if (l.equals(identity)) {
      return r;
    }
    if (r.equals(identity)) {
      return l;
    }
    // Neither operand is the identity, so the original operation is returned; the optimized
    // operands were used only for the comparisons.
    return e;
  }
  
  /**
   * Returns absorbing if either optimized operand equals it and otherwise falls back to
   * simplifyIdentity; with absorbing 0 and identity 1, x * 0 gives 0 and x * 1 gives x.
   */
  public InternalExpression simplify(final Operation e, final InternalExpression absorbing, final InternalExpression identity) {
    // The right operand is optimized only when the left one does not absorb, and
    // simplifyIdentity then optimizes both operands again.
    if (this.optimize(e.getLeft()).equals(absorbing) || this.optimize(e.getRight()).equals(absorbing)) {
      return absorbing;
    }
    return this.simplifyIdentity(e, identity);
  }
  
  /**
   * Is one-sided: only the left operand can absorb and only the right can be neutral, so 0 / x
   * gives 0 and x / 1 gives x, while x / 0 and 1 / x stay as they are.
   */
  public InternalExpression simplifyLR(final Operation e, final InternalExpression absorbing, final InternalExpression identity) {
    final InternalExpression l = this.optimize(e.getLeft());
    if (l.equals(absorbing)) {
      return absorbing;
    }
    // The right operand is optimized only after the left one is known not to absorb.
    if (this.optimize(e.getRight()).equals(identity)) {
      return l;
    }
    return e;
  }
}
