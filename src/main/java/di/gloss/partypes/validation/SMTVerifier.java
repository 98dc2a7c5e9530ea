/*
 * Translates internal expressions into Z3 terms and asks Z3 whether they hold, given the
 * propositions attached to each symbol-table variable's type. isTrue, isFalse and isConsistent all
 * go through smtVerify. It builds a fresh Context and Solver, declares length functions for int
 * and float arrays, and asserts every variable's proposition. Then it checks either that the
 * negated goal is unsatisfiable or that the assumptions alone are satisfiable. The translation
 * recurses through expSmtfy, which dispatches on the expression's class to helpers that all read
 * ctx and lengths, so they only work while smtVerify has set these up. A forall pushes a
 * symbol-table scope for its bound variable while its body is translated.
 */
package di.gloss.partypes.validation;

import com.microsoft.z3.ArithExpr;
import com.microsoft.z3.ArrayExpr;
import com.microsoft.z3.BoolExpr;
import com.microsoft.z3.Context;
import com.microsoft.z3.Expr;
import com.microsoft.z3.FuncDecl;
import com.microsoft.z3.IntExpr;
import com.microsoft.z3.Solver;
import com.microsoft.z3.Sort;
import com.microsoft.z3.Status;
import com.microsoft.z3.Z3Exception;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.FloatLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Literal;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.internal.TFloat;
import di.gloss.partypes.internal.TInt;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.utils.FreshVariableGenerator;
import di.gloss.partypes.utils.PluginUtil;
import di.gloss.partypes.utils.PrettyPrint;
import di.gloss.partypes.utils.SymbolTable;
import di.gloss.partypes.utils.TypeGetter;
import di.gloss.partypes.utils.VariableReplacer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;

@PluginUtil
@SuppressWarnings("all")
public class SMTVerifier {
  @Extension
  public ExpressionMaker exp;
  
  @Extension
  public FreshVariableGenerator fvg;
  
  @Extension
  public VariableReplacer vr;
  
  @Extension
  public SymbolTable st;
  
  @Extension
  public PrettyPrint pp;
  
  @Extension
  public TypeMaker tm;
  
  @Extension
  public TypeGetter tg;
  
  /**
   * Z3 context configuration, built once in the constructor and reused by every smtVerify call.
   */
  private Map<String, String> cfg;
  
  /**
   * Maps an array type to its uninterpreted length function. It is rebuilt on every smtVerify call
   * with just two keys, tm.INT_ARRAY and tm.FLOAT_ARRAY, so a lookup finds a function only when
   * the array's base type matches one of them as a HashMap key.
   */
  private HashMap<TArray, FuncDecl> lengths;
  
  private Solver solver;
  
  /**
   * Replaced by each smtVerify call; every Expr and Sort built by the smtfy helpers belongs to
   * this context.
   */
  private Context ctx;
  
  public SMTVerifier() {
    // cfg holds "proof" = "true", which turns on proof generation in each Context built from it.
    this.cfg = new HashMap<String, String>();
    this.cfg.put("proof", "true");
  }
  
  public boolean isConsistent() {
    // A null goal makes smtVerify only test that the assumptions of all symbol-table variables can
    // hold together, not prove anything.
    return this.smtVerify(null);
  }
  
  public boolean isTrue(final InternalExpression e) {
    // Returns true only when no assignment that meets every variable's assumptions makes e false.
    return this.smtVerify(e);
  }
  
  public boolean isFalse(final InternalExpression e) {
    // Proves the negation valid: e.g. with x assumed x > 0, isFalse(x < 0) proves not(x < 0) and
    // returns true.
    final Operation not = this.exp.operator_not(e);
    return this.smtVerify(not);
  }
  
  /**
   * With an expression, checks that it is valid under the propositions of all
   * variables in scope; without one, checks that these propositions are satisfiable.
   */
  private boolean smtVerify(final InternalExpression e) {
    try {
      // A new context per call means no declarations, assertions or scopes carry over from earlier
      // verifications.
      this.ctx = new Context(this.cfg);
      this.solver = this.ctx.mkSolver();
      this.lengths = new HashMap<TArray, FuncDecl>();
      // uninterpreted length functions for int and float arrays
      // Arrays are modelled as Int-to-Int or Int-to-Real maps with no size, so length is an
      // uninterpreted function; the solver knows nothing about its value beyond what the asserted
      // propositions state.
      final FuncDecl length0 = this.ctx.mkFuncDecl("length0", this.ctx.mkArraySort(this.ctx.mkIntSort(), this.ctx.mkIntSort()), this.ctx.mkIntSort());
      this.lengths.put(tm.INT_ARRAY, length0);
      final FuncDecl length1 = this.ctx.mkFuncDecl("length1", this.ctx.mkArraySort(this.ctx.mkIntSort(), this.ctx.mkRealSort()), this.ctx.mkIntSort());
      this.lengths.put(tm.FLOAT_ARRAY, length1);
      for (final String v : this.st.getDomain()) {
        final InternalType type = this.st.get(v);
        // The proposition is phrased in terms of the type's own name; passing that name and v to
        // vr.replace states the assumption about v. This ties it to the Z3 constant of the same
        // name that smtfyVarRef makes.
        final InternalExpression replaced = this.vr.replace(type.getProposition(), type.getName(), v);
        // Each proposition must translate to a Boolean term; otherwise the cast throws
        // ClassCastException, which is not a Z3Exception and leaves this method unchanged.
        this.solver.add((BoolExpr) this.smtfy(replaced));
      }
      if (e != null) {
        // Validity by refutation: the goal holds exactly when its negation cannot be satisfied
        // together with all the assumptions.
        this.solver.add(this.ctx.mkNot((BoolExpr) this.smtfy(e)));
        // UNKNOWN, e.g. on nonlinear arithmetic or quantifiers, counts as not holding, so isTrue
        // and isFalse can answer false for a goal that is in fact true.
        return this.solver.check() == Status.UNSATISFIABLE;
      }
      // Likewise only a definite SATISFIABLE counts as consistent; UNKNOWN gives false.
      return this.solver.check() == Status.SATISFIABLE;
    } catch (final Z3Exception ex) {
      // Any Z3 failure during translation or checking makes the property count as not holding.
      // Every other throwable leaves this method unchanged.
      return false;
    } finally {
      // The context is released on every way out, a failed translation or check included.
      if (this.ctx != null) {
        this.ctx.close();
      }
    }
  }
  
  /**
   * Int maps to Int, float to Real, and an array to an Int-indexed array of its element sort,
   * built recursively. For example, an array of float arrays becomes Array Int (Array Int Real).
   * Any other base type gives null.
   */
  public Sort smtfy(final BaseType t) {
    if (t instanceof TInt) {
      return this.ctx.mkIntSort();
    }
    if (t instanceof TFloat) {
      return this.ctx.mkRealSort();
    }
    if (t instanceof TArray) {
      return this.ctx.mkArraySort(this.ctx.mkIntSort(), this.smtfy(((TArray) t).getContent()));
    }
    return null;
  }
  
  /**
   * Single entry point for translating expressions; every helper recurses through here.
   */
  private Expr smtfy(final InternalExpression e) {
    return this.expSmtfy(e);
  }
  
  private Expr smtfyLiteral(final Literal e) {
    // A literal of any other class yields null.
    if (e instanceof IntLit) {
      return this.ctx.mkInt(((IntLit) e).getValue());
    }
    if (e instanceof FloatLit) {
      // The double is passed as its decimal string, e.g. 2.5 becomes "2.5", which mkReal parses
      // as an exact rational.
      return this.ctx.mkReal(Double.toString(((FloatLit) e).getValue()));
    }
    if (e instanceof BooleanLit) {
      return this.ctx.mkBool(((BooleanLit) e).isValue());
    }
    return null;
  }
  
  /**
   * Z3 treats constants with the same name and sort as one constant, so each reference to v, in
   * the assumptions and in the goal, denotes the same unknown. The sort comes from the base of v's
   * symbol-table type.
   */
  private Expr smtfyVarRef(final VarRef e) {
    final Sort s = this.smtfy(this.st.get(e.getName()).getBase());
    return this.ctx.mkConst(e.getName(), s);
  }
  
  private Expr smtfyArrayRef(final ArrayRef e) {
    final Expr left = this.smtfy(e.getLeft());
    final Expr index = this.smtfy(e.getIndex());
    // The left side must translate to an array term, as smtfy(BaseType) produces for array-typed
    // variables; indexing picks an element via select.
    return this.ctx.mkSelect((ArrayExpr) left, index);
  }
  
  /**
   * Dispatches on the operator string; an unrecognised operator yields null. Operand casts set the
   * preconditions: logical operators need Boolean operands, comparisons and + - * need arithmetic
   * ones, and / and % cast to IntExpr, so they accept only integer operands. A mismatched operand
   * throws ClassCastException, which escapes smtVerify.
   */
  private Expr smtfyOperation(final Operation e) {
    switch (e.getOp()) {
      case "if": {
        final Expr condition = this.smtfy(e.getCondition());
        final Expr then = this.smtfy(e.getThen());
        final Expr otherwise = this.smtfy(e.getOtherwise());
        return this.ctx.mkITE((BoolExpr) condition, then, otherwise);
      }
      // Equality on Boolean terms is logical equivalence, so this case builds the same term as
      // "=".
      case "<=>":
      case "=": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkEq(left, right);
      }
      case "!=": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkNot(this.ctx.mkEq(left, right));
      }
      case "=>": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkImplies((BoolExpr) left, (BoolExpr) right);
      }
      case "and": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkAnd((BoolExpr) left, (BoolExpr) right);
      }
      case "or": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkOr((BoolExpr) left, (BoolExpr) right);
      }
      case "not":
        return this.ctx.mkNot((BoolExpr) this.smtfy(e.getParam()));
      case "<": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkLt((ArithExpr) left, (ArithExpr) right);
      }
      case ">": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkGt((ArithExpr) left, (ArithExpr) right);
      }
      case "<=": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkLe((ArithExpr) left, (ArithExpr) right);
      }
      case ">=": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkGe((ArithExpr) left, (ArithExpr) right);
      }
      case "+": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkAdd((ArithExpr) left, (ArithExpr) right);
      }
      case "-":
        // unary minus with a single parameter, subtraction otherwise
        if (e.getParams().length < 2) {
          return this.ctx.mkUnaryMinus((ArithExpr) this.smtfy(e.getParam()));
        } else {
          final Expr left = this.smtfy(e.getLeft());
          final Expr right = this.smtfy(e.getRight());
          return this.ctx.mkSub((ArithExpr) left, (ArithExpr) right);
        }
      case "*": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkMul((ArithExpr) left, (ArithExpr) right);
      }
      case "/": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        // With IntExpr operands mkDiv is integer division.
        return this.ctx.mkDiv((IntExpr) left, (IntExpr) right);
      }
      case "%": {
        final Expr left = this.smtfy(e.getLeft());
        final Expr right = this.smtfy(e.getRight());
        return this.ctx.mkMod((IntExpr) left, (IntExpr) right);
      }
      case "length": {
        // applies the length function matching the array's base type
        // The base is read from the array expression's syntax, not from the translated term. An
        // unmatched base gives a null function here.
        final BaseType base = this.getBase(e.getParam());
        return this.ctx.mkApp(this.lengths.get(base), this.smtfy(e.getParam()));
      }
      case "forall": {
        // forall x. (from <= x <= to) => proposition, with x bound to the range while translating
        // The bound variable is always an Int constant named after the quantifier; passing it to
        // mkForall makes that name bound in the body.
        final Expr[] vars = new Expr[] { this.ctx.mkIntConst(e.getName()) };
        // Guarding the proposition with the range means values outside from..to satisfy the body
        // trivially, so only in-range values are constrained.
        final Operation betweenInc = this.exp.betweenInc(this.exp.ref(e.getName()), e.getFrom(), e.getTo());
        final Operation implication = this.exp.implies(betweenInc, e.getProposition());
        // The scope lets smtfyVarRef find a type, with an Int base, for the bound name while the
        // body is translated; endScope drops that binding again afterwards, even when translating
        // the body throws.
        this.st.beginScope();
        try {
          this.st.put(e.getName(), this.tm.rangeInc(e.getFrom(), e.getTo()));
          final Expr body = this.smtfy(implication);
          // Weight 0, with no patterns, no-patterns, quantifier id or skolem id, leaves
          // instantiation to Z3's defaults.
          return this.ctx.mkForall(vars, body, 0, null, null, null, null);
        } finally {
          this.st.endScope();
        }
      }
      default:
        return null;
    }
  }
  
  /**
   * For a[i][j] the ArrayRef chain is walked down to the root variable a, and the base of a's
   * symbol-table type is returned. Any other expression prints "Error!" and yields null.
   */
  private BaseType getBase(final InternalExpression e) {
    if (e instanceof VarRef) {
      return this.st.get(((VarRef) e).getName()).getBase();
    }
    if (e instanceof ArrayRef) {
      return this.getBase(((ArrayRef) e).getLeft());
    }
    InputOutput.<String>println("Error!");
    return null;
  }
  
  /**
   * The expression's runtime class picks the helper. Any other kind, including null, throws
   * IllegalArgumentException; that is not a Z3Exception, so it leaves smtVerify instead of
   * returning false.
   */
  private Expr expSmtfy(final InternalExpression e) {
    if (e instanceof ArrayRef) {
      return smtfyArrayRef((ArrayRef)e);
    } else if (e instanceof Literal) {
      return smtfyLiteral((Literal)e);
    } else if (e instanceof Operation) {
      return smtfyOperation((Operation)e);
    } else if (e instanceof VarRef) {
      return smtfyVarRef((VarRef)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
}
