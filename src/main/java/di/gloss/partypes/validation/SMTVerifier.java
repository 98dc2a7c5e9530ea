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
import com.microsoft.z3.ArraySort;
import com.microsoft.z3.BoolExpr;
import com.microsoft.z3.Context;
import com.microsoft.z3.Expr;
import com.microsoft.z3.FuncDecl;
import com.microsoft.z3.IntExpr;
import com.microsoft.z3.IntSort;
import com.microsoft.z3.Quantifier;
import com.microsoft.z3.RealSort;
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
import java.util.HashSet;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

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
    HashMap<String, String> _hashMap = new HashMap<String, String>();
    // operator_doubleArrow runs this lambda on the new map and returns the same map, so cfg holds
    // "proof" = "true", which turns on proof generation in each Context built from it.
    final Procedures.Procedure1<HashMap<String, String>> _function = (HashMap<String, String> it) -> {
      it.put("proof", "true");
    };
    HashMap<String, String> _doubleArrow = ObjectExtensions.<HashMap<String, String>>operator_doubleArrow(_hashMap, _function);
    this.cfg = _doubleArrow;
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
      Context _context = new Context(this.cfg);
      this.ctx = _context;
      Solver _mkSolver = this.ctx.mkSolver();
      this.solver = _mkSolver;
      HashMap<TArray, FuncDecl> _hashMap = new HashMap<TArray, FuncDecl>();
      this.lengths = _hashMap;
      // uninterpreted length functions for int and float arrays
      IntSort _mkIntSort = this.ctx.mkIntSort();
      IntSort _mkIntSort_1 = this.ctx.mkIntSort();
      ArraySort _mkArraySort = this.ctx.mkArraySort(_mkIntSort, _mkIntSort_1);
      IntSort _mkIntSort_2 = this.ctx.mkIntSort();
      // Arrays are modelled as Int-to-Int or Int-to-Real maps with no size, so length is an
      // uninterpreted function; the solver knows nothing about its value beyond what the asserted
      // propositions state.
      final FuncDecl length0 = this.ctx.mkFuncDecl("length0", _mkArraySort, _mkIntSort_2);
      this.lengths.put(tm.INT_ARRAY, length0);
      IntSort _mkIntSort_3 = this.ctx.mkIntSort();
      RealSort _mkRealSort = this.ctx.mkRealSort();
      ArraySort _mkArraySort_1 = this.ctx.mkArraySort(_mkIntSort_3, _mkRealSort);
      IntSort _mkIntSort_4 = this.ctx.mkIntSort();
      final FuncDecl length1 = this.ctx.mkFuncDecl("length1", _mkArraySort_1, _mkIntSort_4);
      this.lengths.put(tm.FLOAT_ARRAY, length1);
      HashSet<String> _domain = this.st.getDomain();
      for (final String v : _domain) {
        {
          final InternalType type = this.st.get(v);
          final InternalExpression proposition = type.getProposition();
          final InternalType type_1 = this.st.get(v);
          final String name = type_1.getName();
          // The proposition is phrased in terms of the type's own name; passing that name and v to
          // vr.replace states the assumption about v. This ties it to the Z3 constant of the same
          // name that smtfyVarRef makes.
          final InternalExpression replaced = this.vr.replace(proposition, name, v);
          final Expr smtExpr = this.smtfy(replaced);
          // Each proposition must translate to a Boolean term; otherwise the cast throws
          // ClassCastException, which is not a Z3Exception and leaves this method through the
          // rethrow below.
          this.solver.add(((BoolExpr) smtExpr));
        }
      }
      boolean holds = false;
      boolean _notEquals = (e != null);
      if (_notEquals) {
        final Expr smtExpr = this.smtfy(e);
        final BoolExpr not = this.ctx.mkNot(((BoolExpr) smtExpr));
        // Validity by refutation: the goal holds exactly when its negation cannot be satisfied
        // together with all the assumptions.
        this.solver.add(not);
        final Status status = this.solver.check();
        // UNKNOWN, e.g. on nonlinear arithmetic or quantifiers, counts as not holding, so isTrue
        // and isFalse can answer false for a goal that is in fact true.
        boolean _equals = (status == Status.UNSATISFIABLE);
        holds = _equals;
      } else {
        final Status status_1 = this.solver.check();
        // Likewise only a definite SATISFIABLE counts as consistent; UNKNOWN gives false.
        boolean _equals_1 = (status_1 == Status.SATISFIABLE);
        holds = _equals_1;
      }
      return holds;
    } catch (final Throwable _t) {
      if (_t instanceof Z3Exception) {
        // Any Z3 failure during translation or checking makes the property count as not holding.
        // Every other throwable is rethrown unchanged through sneakyThrow without being wrapped.
        return false;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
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
    Sort _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (t instanceof TInt) {
        _matched=true;
        _switchResult = this.ctx.mkIntSort();
      }
    }
    if (!_matched) {
      if (t instanceof TFloat) {
        _matched=true;
        _switchResult = this.ctx.mkRealSort();
      }
    }
    if (!_matched) {
      if (t instanceof TArray) {
        _matched=true;
        final IntSort _mkIntSort = this.ctx.mkIntSort();
        BaseType _content = ((TArray)t).getContent();
        final Sort s = this.smtfy(_content);
        ArraySort _mkArraySort = this.ctx.mkArraySort(_mkIntSort, s);
        _switchResult = _mkArraySort;
      }
    }
    return _switchResult;
  }
  
  /**
   * Single entry point for translating expressions; every helper recurses through here.
   */
  private Expr smtfy(final InternalExpression e) {
    return this.expSmtfy(e);
  }
  
  private Expr smtfyLiteral(final Literal e) {
    // A literal of any other class yields null.
    Expr _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (e instanceof IntLit) {
        _matched=true;
        int _value = ((IntLit)e).getValue();
        final Expr result = this.ctx.mkInt(_value);
        _xifexpression = result;
      }
    }
    if (!_matched) {
      if (e instanceof FloatLit) {
        _matched=true;
        double _value = ((FloatLit)e).getValue();
        // The double is passed as its decimal string, e.g. 2.5 becomes "2.5", which mkReal parses
        // as an exact rational.
        final Expr result_1 = this.ctx.mkReal(Double.valueOf(_value).toString());
        _xifexpression = result_1;
      }
    }
    if (!_matched) {
      if (e instanceof BooleanLit) {
        _matched=true;
        boolean _isValue = ((BooleanLit)e).isValue();
        final Expr result_2 = this.ctx.mkBool(_isValue);
        _xifexpression = result_2;
      }
    }
    return _xifexpression;
  }
  
  /**
   * Z3 treats constants with the same name and sort as one constant, so each reference to v, in
   * the assumptions and in the goal, denotes the same unknown. The sort comes from the base of v's
   * symbol-table type.
   */
  private Expr smtfyVarRef(final VarRef e) {
    final String name = e.getName();
    String _name = e.getName();
    final InternalType type = this.st.get(_name);
    final BaseType base = type.getBase();
    final Sort s = this.smtfy(base);
    return this.ctx.mkConst(name, s);
  }
  
  private Expr smtfyArrayRef(final ArrayRef e) {
    final InternalExpression _left = e.getLeft();
    final Expr left = this.smtfy(_left);
    final InternalExpression _index = e.getIndex();
    final Expr index = this.smtfy(_index);
    // The left side must translate to an array term, as smtfy(BaseType) produces for array-typed
    // variables; indexing picks an element via select.
    return this.ctx.mkSelect(((ArrayExpr) left), index);
  }
  
  /**
   * Dispatches on the operator string; an unrecognised operator yields null. Operand casts set the
   * preconditions: logical operators need Boolean operands, comparisons and + - * need arithmetic
   * ones, and / and % cast to IntExpr, so they accept only integer operands. A mismatched operand
   * throws ClassCastException, which escapes smtVerify.
   */
  private Expr smtfyOperation(final Operation e) {
    Expr _switchResult = null;
    String op = e.getOp();
    switch (op) {
      case "if":
        InternalExpression _condition = e.getCondition();
        final Expr condition = this.smtfy(_condition);
        InternalExpression _then = e.getThen();
        final Expr then = this.smtfy(_then);
        InternalExpression _otherwise = e.getOtherwise();
        final Expr otherwise = this.smtfy(_otherwise);
        _switchResult = this.ctx.mkITE(((BoolExpr) condition), then, otherwise);
        break;
      // Equality on Boolean terms is logical equivalence, so this case builds the same term as
      // "=".
      case "<=>":
        InternalExpression _left = e.getLeft();
        final Expr left = this.smtfy(_left);
        InternalExpression _right = e.getRight();
        final Expr right = this.smtfy(_right);
        _switchResult = this.ctx.mkEq(left, right);
        break;
      case "=":
        InternalExpression _left_1 = e.getLeft();
        final Expr left_1 = this.smtfy(_left_1);
        InternalExpression _right_1 = e.getRight();
        final Expr right_1 = this.smtfy(_right_1);
        _switchResult = this.ctx.mkEq(left_1, right_1);
        break;
      case "!=":
        InternalExpression _left_2 = e.getLeft();
        final Expr left_2 = this.smtfy(_left_2);
        InternalExpression _right_2 = e.getRight();
        final Expr right_2 = this.smtfy(_right_2);
        final BoolExpr eq = this.ctx.mkEq(left_2, right_2);
        _switchResult = this.ctx.mkNot(eq);
        break;
      case "=>":
        InternalExpression _left_3 = e.getLeft();
        final Expr left_3 = this.smtfy(_left_3);
        InternalExpression _right_3 = e.getRight();
        final Expr right_3 = this.smtfy(_right_3);
        _switchResult = this.ctx.mkImplies(((BoolExpr) left_3), ((BoolExpr) right_3));
        break;
      case "and":
        InternalExpression _left_4 = e.getLeft();
        final Expr left_4 = this.smtfy(_left_4);
        InternalExpression _right_4 = e.getRight();
        final Expr right_4 = this.smtfy(_right_4);
        _switchResult = this.ctx.mkAnd(((BoolExpr) left_4), ((BoolExpr) right_4));
        break;
      case "or":
        InternalExpression _left_5 = e.getLeft();
        final Expr left_5 = this.smtfy(_left_5);
        InternalExpression _right_5 = e.getRight();
        final Expr right_5 = this.smtfy(_right_5);
        _switchResult = this.ctx.mkOr(((BoolExpr) left_5), ((BoolExpr) right_5));
        break;
      case "not":
        InternalExpression _param = e.getParam();
        final Expr param = this.smtfy(_param);
        _switchResult = this.ctx.mkNot(((BoolExpr) param));
        break;
      case "<":
        InternalExpression _left_6 = e.getLeft();
        final Expr left_6 = this.smtfy(_left_6);
        InternalExpression _right_6 = e.getRight();
        final Expr right_6 = this.smtfy(_right_6);
        _switchResult = this.ctx.mkLt(((ArithExpr) left_6), ((ArithExpr) right_6));
        break;
      case ">":
        InternalExpression _left_7 = e.getLeft();
        final Expr left_7 = this.smtfy(_left_7);
        InternalExpression _right_7 = e.getRight();
        final Expr right_7 = this.smtfy(_right_7);
        _switchResult = this.ctx.mkGt(((ArithExpr) left_7), ((ArithExpr) right_7));
        break;
      case "<=":
        InternalExpression _left_8 = e.getLeft();
        final Expr left_8 = this.smtfy(_left_8);
        InternalExpression _right_8 = e.getRight();
        final Expr right_8 = this.smtfy(_right_8);
        _switchResult = this.ctx.mkLe(((ArithExpr) left_8), ((ArithExpr) right_8));
        break;
      case ">=":
        InternalExpression _left_9 = e.getLeft();
        final Expr left_9 = this.smtfy(_left_9);
        InternalExpression _right_9 = e.getRight();
        final Expr right_9 = this.smtfy(_right_9);
        _switchResult = this.ctx.mkGe(((ArithExpr) left_9), ((ArithExpr) right_9));
        break;
      case "+":
        InternalExpression _left_10 = e.getLeft();
        final Expr left_10 = this.smtfy(_left_10);
        InternalExpression _right_10 = e.getRight();
        final Expr right_10 = this.smtfy(_right_10);
        _switchResult = this.ctx.mkAdd(((ArithExpr) left_10), ((ArithExpr) right_10));
        break;
      case "-":
        // unary minus with a single parameter, subtraction otherwise
        Expr _xifexpression = null;
        InternalExpression[] _params = e.getParams();
        int _length = _params.length;
        boolean _lessThan = (_length < 2);
        if (_lessThan) {
          InternalExpression _param_1 = e.getParam();
          final Expr left_11 = this.smtfy(_param_1);
          _xifexpression = this.ctx.mkUnaryMinus(((ArithExpr) left_11));
        } else {
          InternalExpression _left_11 = e.getLeft();
          final Expr left_12 = this.smtfy(_left_11);
          InternalExpression _right_11 = e.getRight();
          final Expr right_11 = this.smtfy(_right_11);
          _xifexpression = this.ctx.mkSub(((ArithExpr) left_12), ((ArithExpr) right_11));
        }
        _switchResult = _xifexpression;
        break;
      case "*":
        InternalExpression _left_12 = e.getLeft();
        final Expr left_13 = this.smtfy(_left_12);
        InternalExpression _right_12 = e.getRight();
        final Expr right_12 = this.smtfy(_right_12);
        _switchResult = this.ctx.mkMul(((ArithExpr) left_13), ((ArithExpr) right_12));
        break;
      case "/":
        InternalExpression _left_13 = e.getLeft();
        final Expr left_14 = this.smtfy(_left_13);
        InternalExpression _right_13 = e.getRight();
        final Expr right_13 = this.smtfy(_right_13);
        // With IntExpr operands mkDiv is integer division.
        _switchResult = this.ctx.mkDiv(((IntExpr) left_14), ((IntExpr) right_13));
        break;
      case "%":
        InternalExpression _left_14 = e.getLeft();
        final Expr left_15 = this.smtfy(_left_14);
        InternalExpression _right_14 = e.getRight();
        final Expr right_14 = this.smtfy(_right_14);
        _switchResult = this.ctx.mkMod(((IntExpr) left_15), ((IntExpr) right_14));
        break;
      case "length":
        // applies the length function matching the array's base type
        InternalExpression arr = e.getParam();
        // The base is read from the array expression's syntax, not from the translated term. An
        // unmatched base gives a null function here.
        final BaseType base = this.getBase(arr);
        Expr _xblockexpression = null;
        FuncDecl _get = this.lengths.get(base);
        InternalExpression _param_2 = e.getParam();
        final Expr param_1 = this.smtfy(_param_2);
        _xblockexpression = this.ctx.mkApp(_get, param_1);
        _switchResult = _xblockexpression;
        break;
      case "forall":
        // forall x. (from <= x <= to) => proposition, with x bound to the range while translating
        String _name = e.getName();
        // The bound variable is always an Int constant named after the quantifier; passing it to
        // mkForall makes that name bound in the body.
        final IntExpr intConst = this.ctx.mkIntConst(_name);
        final Expr[] vars = new Expr[] { intConst };
        String _name_1 = e.getName();
        final VarRef vr = this.exp.ref(_name_1);
        InternalExpression _from = e.getFrom();
        InternalExpression _to = e.getTo();
        // Guarding the proposition with the range means values outside from..to satisfy the body
        // trivially, so only in-range values are constrained.
        final Operation betweenInc = this.exp.betweenInc(vr, _from, _to);
        InternalExpression _proposition = e.getProposition();
        final Operation implication = this.exp.implies(betweenInc, _proposition);
        // The scope lets smtfyVarRef find a type, with an Int base, for the bound name while the
        // body is translated; endScope drops that binding again afterwards, even when translating
        // the body throws.
        this.st.beginScope();
        try {
          String _name_2 = e.getName();
          InternalExpression _from_1 = e.getFrom();
          InternalExpression _to_1 = e.getTo();
          final InternalType rangeInc = this.tm.rangeInc(_from_1, _to_1);
          this.st.put(_name_2, rangeInc);
          final Expr body = this.smtfy(implication);
          // Weight 0, with no patterns, no-patterns, quantifier id or skolem id, leaves
          // instantiation to Z3's defaults.
          final Quantifier r = this.ctx.mkForall(vars, body, 0, null, null, null, null);
          _switchResult = r;
        } finally {
          this.st.endScope();
        }
        break;
      default:
        break;
    }
    return _switchResult;
  }
  
  /**
   * For a[i][j] the ArrayRef chain is walked down to the root variable a, and the base of a's
   * symbol-table type is returned. Any other expression prints "Error!" and yields null.
   */
  private BaseType getBase(final InternalExpression e) {
    BaseType _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (e instanceof VarRef) {
        _matched=true;
        final String v = ((VarRef)e).getName();
        final InternalType type = this.st.get(v);
        _switchResult = type.getBase();
      }
    }
    if (!_matched) {
      if (e instanceof ArrayRef) {
        _matched=true;
        InternalExpression _left = ((ArrayRef)e).getLeft();
        _switchResult = this.getBase(_left);
      }
    }
    if (!_matched) {
      InputOutput.<String>println("Error!");
      _switchResult = null;
    }
    return _switchResult;
  }
  
  /**
   * The expression's runtime class picks the helper. Any other kind, including null, throws
   * IllegalArgumentException; that is not a Z3Exception, so smtVerify rethrows it instead of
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
