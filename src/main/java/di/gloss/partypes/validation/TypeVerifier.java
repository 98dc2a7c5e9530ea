/*
 * Checks a parsed protocol's type tree and reports each violation through erm against the source
 * node that caused it. verify(Protocol) validates the process count and binds its type under the
 * name of em.size(), then hands the body to doSwitch, which dispatches each node to the matching
 * case method below. The case methods convert source expressions and datatypes to internal form
 * with ec and tc, bind declared variables in the shared symbol table st, and ask smt whether
 * conditions such as 0 <= root < size hold and whether the restrictions gathered so far are
 * consistent. Bindings go into st as nodes are visited, so the order in which nodes are verified
 * shapes what later solver queries see.
 */
package di.gloss.partypes.validation;

import com.google.common.base.Objects;

import di.gloss.partypes.converters.ExpressionConverter;
import di.gloss.partypes.converters.TypeConverter;
import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.parTypes.AllGather;
import di.gloss.partypes.parTypes.AllReduce;
import di.gloss.partypes.parTypes.Broadcast;
import di.gloss.partypes.parTypes.Choice;
import di.gloss.partypes.parTypes.Continuation;
import di.gloss.partypes.parTypes.Datatype;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.ForEach;
import di.gloss.partypes.parTypes.Gather;
import di.gloss.partypes.parTypes.Message;
import di.gloss.partypes.parTypes.Protocol;
import di.gloss.partypes.parTypes.Reduce;
import di.gloss.partypes.parTypes.Scatter;
import di.gloss.partypes.parTypes.Sequence;
import di.gloss.partypes.parTypes.Type;
import di.gloss.partypes.parTypes.Val;
import di.gloss.partypes.parTypes.util.ParTypesSwitch;
import di.gloss.partypes.utils.ErrorManager;
import di.gloss.partypes.utils.PluginUtil;
import di.gloss.partypes.utils.PrettyPrint;
import di.gloss.partypes.utils.SizeMessageChecker;
import di.gloss.partypes.utils.SymbolTable;
import di.gloss.partypes.utils.TypeGetter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * doSwitch from the EMF-generated ParTypesSwitch picks one case method per node class, and each
 * returns a Boolean. Several cases record an error and carry on with later checks instead of
 * returning. The returned value is then not the only sign of failure; erm also records the errors.
 */
@PluginUtil
@SuppressWarnings("all")
public class TypeVerifier extends ParTypesSwitch<Boolean> {
  /**
   * None of these collaborators is assigned in this class. They must all be set before verify is
   * called, or the first dereference throws NullPointerException.
   */
  @Extension
  public TypeMaker tm;
  
  @Extension
  public ExpressionMaker em;
  
  /**
   * ev answers the structural questions used below: isValid for types, isArray, and isProp and
   * isInt for converted expressions.
   */
  @Extension
  public StructuralVerifier ev;
  
  @Extension
  public ExpressionConverter ec;
  
  /**
   * st maps declared names to internal types through put. Work that must see a temporary binding
   * or proposition runs as a closure passed to one of the scoped overloads.
   */
  @Extension
  public SymbolTable st;
  
  /**
   * isConsistent takes no argument, so it answers from state held outside the call. Each case
   * makes its st.put before asking it.
   */
  @Extension
  public SMTVerifier smt;
  
  @Extension
  public TypeConverter tc;
  
  @Extension
  public TypeGetter tg;
  
  @Extension
  public ErrorManager erm;
  
  @Extension
  public PrettyPrint pp;
  
  @Extension
  public SizeMessageChecker smc;
  
  /**
   * Returns early only for the two size errors. Once those pass, the result is true whatever the
   * body's verification returned, and also when the size type fails ev.isValid, in which case the
   * body is not visited at all.
   */
  public boolean verify(final Protocol p) {
    boolean _xblockexpression = false;
    {
      // smc derives the internal type of the declared process count. Its base must be tm.INT
      // before anything else is checked.
      final InternalType sizeType = this.smc.getSize(p);
      BaseType _base = sizeType.getBase();
      // Guava's Objects.equal is null-tolerant, so a size type with a null base takes the error
      // branch instead of throwing.
      boolean _notEquals = (!Objects.equal(_base, this.tm.INT));
      if (_notEquals) {
        return this.erm.<Expression>error("The number of processes must be an integer number", p.getSize());
      }
      // The size type is stored under the name of the VarRef from em.size(). That is the same
      // reference every later range check builds with em.size(), which lets those checks talk
      // about the declared count.
      VarRef _size = this.em.size();
      final String sizeName = _size.getName();
      this.st.put(sizeName, sizeType);
      // Consistency is checked right after the size binding. A size type whose restrictions
      // contradict each other is reported as a non-positive process count.
      boolean _isConsistent = this.smt.isConsistent();
      boolean _not = (!_isConsistent);
      if (_not) {
        return this.erm.<Expression>error("The number of processes must be positive", p.getSize());
      }
      boolean _isValid = this.ev.isValid(sizeType);
      if (_isValid) {
        final Functions.Function0<Boolean> _function = new Functions.Function0<Boolean>() {
          public Boolean apply() {
            Type _body = p.getBody();
            return Boolean.valueOf(TypeVerifier.this.verify(_body));
          }
        };
        // The body is verified inside a closure handed to st.scoped. The Boolean it produces is
        // discarded.
        this.st.<Boolean>scoped(_function);
      }
      _xblockexpression = true;
    }
    return _xblockexpression;
  }
  
  /**
   * If doSwitch yields null for a node class no case handles, booleanValue throws
   * NullPointerException.
   */
  private boolean verify(final Type t) {
    return (this.doSwitch(t)).booleanValue();
  }
  
  /**
   * All elements are verified in order within one scoped closure, so bindings made by earlier
   * elements are in st when later ones are checked. An empty sequence yields true.
   */
  public Boolean caseSequence(final Sequence s) {
    final Functions.Function0<Boolean> _function = new Functions.Function0<Boolean>() {
      public Boolean apply() {
        boolean _xifexpression = false;
        EList<Type> _elements = s.getElements();
        // Stops at the first element that returns false. For elements [A, B, C] with B failing, C
        // is never visited.
        for (final Type t : _elements) {
          boolean _verify = TypeVerifier.this.verify(t);
          boolean _not = (!_verify);
          if (_not) {
            return Boolean.valueOf(false);
          }
        }
        _xifexpression = true;
        return Boolean.valueOf(_xifexpression);
      }
    };
    return this.st.<Boolean>scoped(_function);
  }
  
  /**
   * A Val must name its variable. A missing name returns erm's error before anything is bound. A
   * type that fails ev.isValid yields false without any error raised here; a valid type yields
   * true unless the consistency check fails.
   */
  public Boolean caseVal(final Val v) {
    boolean _xifexpression = false;
    Datatype _type = v.getContinuation().getType();
    final InternalType valType = this.tc.convert(_type);
    String _vardecl = v.getContinuation().getVardecl();
    boolean _tripleEquals = (_vardecl == null);
    if (_tripleEquals) {
      return this.erm.<Continuation>error("Must declare a variable", v.getContinuation());
    }
    String _vardecl_1 = v.getContinuation().getVardecl();
    // The variable is bound before isConsistent runs, so the new type's restrictions take part in
    // that check.
    this.st.put(_vardecl_1, valType);
    boolean _xblockexpression = false;
    {
      boolean _xifexpression_1 = false;
      boolean _isValid = this.ev.isValid(valType);
      if (_isValid) {
      boolean _xblockexpression_1 = false;
      {
        boolean _xifexpression_2 = false;
        boolean _isConsistent = this.smt.isConsistent();
        boolean _not = (!_isConsistent);
        if (_not) {
          return this.erm.<Datatype>error("Type restrictions are not consistent", v.getContinuation().getType());
        }
        _xifexpression_2 = true;
        _xblockexpression_1 = _xifexpression_2;
      }
      _xifexpression_1 = _xblockexpression_1;
    }
      _xblockexpression = _xifexpression_1;
    }
    _xifexpression = _xblockexpression;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * The check that more than one process exists returns early. The sender range, receiver range
   * and distinctness checks only record errors, so all three can be reported for one message. The
   * result of ev.isValid on the message type is ignored, and only an inconsistency changes the
   * result from true.
   */
  public Boolean caseMessage(final Message m) {
    boolean _xifexpression = false;
    VarRef _size = this.em.size();
    // Builds size > 1. With a declared size of 1 the solver cannot confirm it, and the message is
    // rejected before its endpoints are converted.
    IntLit _exp = this.em.exp(Integer.valueOf(1));
    Operation _operator_greaterThan = this.em.operator_greaterThan(_size, _exp);
    boolean _isTrue = this.smt.isTrue(_operator_greaterThan);
    boolean _not = (!_isTrue);
    if (_not) {
      return this.erm.<Message>error("To exchange messages there must be more than 1 process", m);
    }
    final InternalExpression sender = this.ec.convert(m.getSender());
    final InternalExpression receiver = this.ec.convert(m.getReceiver());
    final InternalType messageType = this.tc.convert(m.getType());
    this.ev.isValid(messageType);
    // Builds 0 <= sender && sender < size. With size 4, sender 3 passes; sender 4 or -1 fails.
    IntLit _exp_1 = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan = this.em.operator_lessEqualsThan(_exp_1, sender);
    VarRef _size_1 = this.em.size();
    Operation _operator_lessThan = this.em.operator_lessThan(sender, _size_1);
    Operation _operator_and = this.em.operator_and(_operator_lessEqualsThan, _operator_lessThan);
    boolean _isTrue_1 = this.smt.isTrue(_operator_and);
    boolean _not_1 = (!_isTrue_1);
    if (_not_1) {
      this.erm.<Expression>error("Sender must be between 0 and the number of processes", m.getSender());
    }
    IntLit _exp_2 = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan_1 = this.em.operator_lessEqualsThan(_exp_2, receiver);
    VarRef _size_2 = this.em.size();
    Operation _operator_lessThan_1 = this.em.operator_lessThan(receiver, _size_2);
    Operation _operator_and_1 = this.em.operator_and(_operator_lessEqualsThan_1, _operator_lessThan_1);
    boolean _isTrue_2 = this.smt.isTrue(_operator_and_1);
    boolean _not_2 = (!_isTrue_2);
    if (_not_2) {
      this.erm.<Expression>error("Receiver must be between 0 and the number of processes", m.getReceiver());
    }
    // Fails whenever the solver cannot confirm the two endpoints differ, for example both written
    // as the same variable. The error is attached to both the sender and the receiver node.
    Operation _operator_notEquals = this.em.operator_notEquals(sender, receiver);
    boolean _isTrue_3 = this.smt.isTrue(_operator_notEquals);
    boolean _not_3 = (!_isTrue_3);
    if (_not_3) {
      this.erm.<Expression>error("Cannot exchange messages between the same process", m.getSender());
      this.erm.<Expression>error("Cannot exchange messages between the same process", m.getReceiver());
    }
    boolean _xblockexpression = false;
    {
      boolean _xifexpression_1 = false;
      boolean _isConsistent = this.smt.isConsistent();
      boolean _not_4 = (!_isConsistent);
      if (_not_4) {
        return this.erm.<Datatype>error("Type restrictions are not consistent", m.getType());
      }
      _xifexpression_1 = true;
      _xblockexpression = _xifexpression_1;
    }
    _xifexpression = _xblockexpression;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * The root check only records an error. Unlike Val, the continuation variable is optional: with
   * no name, nothing is bound, but the type is still validated and checked for consistency.
   */
  public Boolean caseBroadcast(final Broadcast b) {
    boolean _xifexpression = false;
    final InternalExpression root = this.ec.convert(b.getRoot());
    final InternalType broadcastType = this.tc.convert(b.getContinuation().getType());
    IntLit _exp = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan = this.em.operator_lessEqualsThan(_exp, root);
    VarRef _size = this.em.size();
    Operation _operator_lessThan = this.em.operator_lessThan(root, _size);
    Operation _operator_and = this.em.operator_and(_operator_lessEqualsThan, _operator_lessThan);
    boolean _isTrue = this.smt.isTrue(_operator_and);
    boolean _not = (!_isTrue);
    if (_not) {
      this.erm.<Expression>error("Root must be between 0 and the number of processes", b.getRoot());
    }
    String _vardecl = b.getContinuation().getVardecl();
    boolean _tripleNotEquals = (_vardecl != null);
    if (_tripleNotEquals) {
      String _vardecl_1 = b.getContinuation().getVardecl();
      this.st.put(_vardecl_1, broadcastType);
    }
    boolean _xblockexpression = false;
    {
      boolean _xifexpression_1 = false;
      // As in caseVal, a type failing ev.isValid gives false with no error from this method.
      boolean _isValid = this.ev.isValid(broadcastType);
      if (_isValid) {
      boolean _xblockexpression_1 = false;
      {
        boolean _xifexpression_2 = false;
        boolean _isConsistent = this.smt.isConsistent();
        boolean _not_1 = (!_isConsistent);
        if (_not_1) {
          return this.erm.<Datatype>error("Type restrictions are not consistent", b.getContinuation().getType());
        }
        _xifexpression_2 = true;
        _xblockexpression_1 = _xifexpression_2;
      }
      _xifexpression_1 = _xblockexpression_1;
    }
      _xblockexpression = _xifexpression_1;
    }
    _xifexpression = _xblockexpression;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * Binds no variable and has no return besides the final one, so it yields true. Every problem
   * found is only recorded through erm.
   */
  public Boolean caseGather(final Gather g) {
    boolean _xifexpression = false;
    final InternalExpression root = this.ec.convert(g.getRoot());
    final InternalType gatherType = this.tc.convert(g.getType());
    IntLit _exp = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan = this.em.operator_lessEqualsThan(_exp, root);
    VarRef _size = this.em.size();
    Operation _operator_lessThan = this.em.operator_lessThan(root, _size);
    Operation _operator_and = this.em.operator_and(_operator_lessEqualsThan, _operator_lessThan);
    boolean _isTrue = this.smt.isTrue(_operator_and);
    boolean _not = (!_isTrue);
    if (_not) {
      this.erm.<Expression>error("Root must be between 0 and the number of processes", g.getRoot());
    }
    this.ev.isValid(gatherType);
    // isArray is asked after isValid, and isValid's answer is ignored. A non-array type is
    // reported but checking continues.
    boolean _isArray = this.ev.isArray(gatherType);
    boolean _not_1 = (!_isArray);
    if (_not_1) {
      this.erm.<Datatype>error("Must gather an array", g.getType());
    }
    boolean _isConsistent = this.smt.isConsistent();
    boolean _not_2 = (!_isConsistent);
    if (_not_2) {
      this.erm.<Datatype>error("Type restrictions are not consistent", g.getType());
    }
    _xifexpression = true;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * Like caseGather, with an added divisibility rule. Only an inconsistency after that rule makes
   * the method return early.
   */
  public Boolean caseScatter(final Scatter s) {
    boolean _xifexpression = false;
    final InternalExpression root = this.ec.convert(s.getRoot());
    final InternalType scatterType = this.tc.convert(s.getType());
    IntLit _exp = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan = this.em.operator_lessEqualsThan(_exp, root);
    VarRef _size = this.em.size();
    Operation _operator_lessThan = this.em.operator_lessThan(root, _size);
    Operation _operator_and = this.em.operator_and(_operator_lessEqualsThan, _operator_lessThan);
    boolean _isTrue = this.smt.isTrue(_operator_and);
    boolean _not = (!_isTrue);
    if (_not) {
      this.erm.<Expression>error("Root must be between 0 and the number of processes", s.getRoot());
    }
    this.ev.isValid(scatterType);
    boolean _isArray = this.ev.isArray(scatterType);
    boolean _not_1 = (!_isArray);
    if (_not_1) {
      this.erm.<Datatype>error("Must scatter an array", s.getType());
    }
    String _name = scatterType.getName();
    // The closure builds len(name) % size == 0 over the array's name. Length 12 with size 4 gives
    // 12 % 4 = 0 and passes; length 10 gives 2, so the divisibility error is recorded.
    final Functions.Function0<Boolean> _function = new Functions.Function0<Boolean>() {
      public Boolean apply() {
        boolean _xifexpression = false;
        String _name = scatterType.getName();
        Operation _len = TypeVerifier.this.em.len(_name);
        VarRef _size = TypeVerifier.this.em.size();
        Operation _operator_modulo = TypeVerifier.this.em.operator_modulo(_len, _size);
        IntLit _exp = TypeVerifier.this.em.exp(Integer.valueOf(0));
        Operation _operator_equals = TypeVerifier.this.em.operator_equals(_operator_modulo, _exp);
        boolean _isTrue = TypeVerifier.this.smt.isTrue(_operator_equals);
        boolean _not = (!_isTrue);
        if (_not) {
          _xifexpression = TypeVerifier.this.erm.<Datatype>error("The length of the array must be divisible by the number of processes", s.getType());
        } else {
          _xifexpression = true;
        }
        return Boolean.valueOf(_xifexpression);
      }
    };
    // The array's name and type are passed to scoped together with the closure. The closure's
    // result is dropped, so a divisibility failure is recorded by erm without changing the value
    // this method returns.
    this.st.<Boolean>scoped(_name, scatterType, _function);
    boolean _isConsistent = this.smt.isConsistent();
    boolean _not_2 = (!_isConsistent);
    if (_not_2) {
      return this.erm.<Datatype>error("Type restrictions are not consistent", s.getType());
    }
    _xifexpression = true;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * Checks the root range (report only), ignores the ev.isValid result, and returns erm's error
   * only when the restrictions are inconsistent.
   */
  public Boolean caseReduce(final Reduce r) {
    boolean _xifexpression = false;
    final InternalExpression root = this.ec.convert(r.getRoot());
    final InternalType reduceType = this.tc.convert(r.getType());
    IntLit _exp = this.em.exp(Integer.valueOf(0));
    Operation _operator_lessEqualsThan = this.em.operator_lessEqualsThan(_exp, root);
    VarRef _size = this.em.size();
    Operation _operator_lessThan = this.em.operator_lessThan(root, _size);
    Operation _operator_and = this.em.operator_and(_operator_lessEqualsThan, _operator_lessThan);
    boolean _isTrue = this.smt.isTrue(_operator_and);
    boolean _not = (!_isTrue);
    if (_not) {
      this.erm.<Expression>error("Root must be between 0 and the number of processes", r.getRoot());
    }
    this.ev.isValid(reduceType);
    boolean _isConsistent = this.smt.isConsistent();
    boolean _not_1 = (!_isConsistent);
    if (_not_1) {
      return this.erm.<Datatype>error("Type restrictions are not consistent", r.getType());
    }
    _xifexpression = true;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * Same shape as caseBroadcast without a root: the optional variable is bound first, then an
   * invalid type gives false and an inconsistency gives erm's error.
   */
  public Boolean caseAllReduce(final AllReduce r) {
    boolean _xifexpression = false;
    final InternalType reduceType = this.tc.convert(r.getContinuation().getType());
    String _vardecl = r.getContinuation().getVardecl();
    boolean _tripleNotEquals = (_vardecl != null);
    if (_tripleNotEquals) {
      String _vardecl_1 = r.getContinuation().getVardecl();
      this.st.put(_vardecl_1, reduceType);
    }
    boolean _xblockexpression = false;
    {
      boolean _xifexpression_1 = false;
      boolean _isValid = this.ev.isValid(reduceType);
      if (_isValid) {
      boolean _xblockexpression_1 = false;
      {
        boolean _xifexpression_2 = false;
        boolean _isConsistent = this.smt.isConsistent();
        boolean _not = (!_isConsistent);
        if (_not) {
          return this.erm.<Datatype>error("Type restrictions are not consistent", r.getContinuation().getType());
        }
        _xifexpression_2 = true;
        _xblockexpression_1 = _xifexpression_2;
      }
      _xifexpression_1 = _xblockexpression_1;
    }
      _xblockexpression = _xifexpression_1;
    }
    _xifexpression = _xblockexpression;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * The array test runs before anything is bound, so a non-array type returns early and its
   * variable never enters st.
   */
  public Boolean caseAllGather(final AllGather g) {
    boolean _xifexpression = false;
    final InternalType gatherType = this.tc.convert(g.getContinuation().getType());
    boolean _isArray = this.ev.isArray(gatherType);
    boolean _not = (!_isArray);
    if (_not) {
      return this.erm.<Datatype>error("Must gather an array", g.getContinuation().getType());
    }
    String _vardecl = g.getContinuation().getVardecl();
    boolean _tripleNotEquals = (_vardecl != null);
    if (_tripleNotEquals) {
      String _vardecl_1 = g.getContinuation().getVardecl();
      this.st.put(_vardecl_1, gatherType);
    }
    boolean _xblockexpression = false;
    {
      boolean _xifexpression_1 = false;
      boolean _isValid = this.ev.isValid(gatherType);
      if (_isValid) {
      boolean _xblockexpression_1 = false;
      {
        boolean _xifexpression_2 = false;
        boolean _isConsistent = this.smt.isConsistent();
        boolean _not_1 = (!_isConsistent);
        if (_not_1) {
          // Here the error's value is assigned rather than returned, but it flows unchanged to the
          // final return, so the outcome matches the other cases.
          _xifexpression_2 = this.erm.<Datatype>error("Type restrictions are not consistent", g.getContinuation().getType());
        } else {
          _xifexpression_2 = true;
        }
        _xblockexpression_1 = _xifexpression_2;
      }
      _xifexpression_1 = _xblockexpression_1;
    }
      _xblockexpression = _xifexpression_1;
    }
    _xifexpression = _xblockexpression;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * The condition must pass ev.isProp. If it does not, the error is recorded and neither branch is
   * verified. The method returns true in either case, and the branch results are ignored.
   */
  public Boolean caseChoice(final Choice c) {
    boolean _xifexpression = false;
    final InternalExpression prop = this.ec.convert(c.getProp());
    boolean _isProp = this.ev.isProp(prop);
    boolean _not = (!_isProp);
    if (_not) {
      this.erm.<Expression>error("Proposition expected", c.getProp());
    } else {
      final Functions.Function0<Boolean> _function = new Functions.Function0<Boolean>() {
        public Boolean apply() {
          Type _left = c.getLeft();
          return Boolean.valueOf(TypeVerifier.this.verify(_left));
        }
      };
      // The left branch is verified under a scope given prop, the right under a scope given its
      // negation. With prop x > 0, the left sees x > 0 and the right sees !(x > 0).
      this.st.<Boolean>scoped(prop, _function);
      Operation _operator_not = this.em.operator_not(prop);
      final Functions.Function0<Boolean> _function_1 = new Functions.Function0<Boolean>() {
        public Boolean apply() {
          Type _right = c.getRight();
          return Boolean.valueOf(TypeVerifier.this.verify(_right));
        }
      };
      this.st.<Boolean>scoped(_operator_not, _function_1);
    }
    _xifexpression = true;
    return Boolean.valueOf(_xifexpression);
  }
  
  /**
   * Both bounds must be integer expressions, and each failure returns early with erm's error. The
   * body is then verified with the loop variable bound to the range type only inside the scoped
   * closure, and its result is ignored.
   */
  public Boolean caseForEach(final ForEach f) {
    boolean _xifexpression = false;
    final InternalExpression fromConverted = this.ec.convert(f.getFrom());
    boolean _isInt = this.ev.isInt(fromConverted);
    boolean _not = (!_isInt);
    if (_not) {
      return this.erm.<Expression>error("Range must start with an integer", f.getFrom());
    }
    final InternalExpression toConverted = this.ec.convert(f.getTo());
    boolean _isInt_1 = this.ev.isInt(toConverted);
    boolean _not_1 = (!_isInt_1);
    if (_not_1) {
      return this.erm.<Expression>error("Range must end with an integer", f.getTo());
    }
    String _vardecl = f.getVardecl();
    // The bounds are converted again here rather than reusing fromConverted and toConverted.
    // tm.rangeInc builds the loop variable's type from them.
    final InternalType rangeType = this.tm.rangeInc(this.ec.convert(f.getFrom()), this.ec.convert(f.getTo()));
    final Functions.Function0<Boolean> _function = new Functions.Function0<Boolean>() {
      public Boolean apply() {
        Type _body = f.getBody();
        return Boolean.valueOf(TypeVerifier.this.verify(_body));
      }
    };
    this.st.<Boolean>scoped(_vardecl, rangeType, _function);
    _xifexpression = true;
    return Boolean.valueOf(_xifexpression);
  }
}
