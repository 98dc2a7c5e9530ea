/*
 * Converts declared ParTypes datatypes into internal refinement types, each made of a base type, a
 * bound variable name and a proposition over that name. Primitive and derived type keywords map
 * directly to ready-made types from tm. Array and refinement types first convert their inner type
 * recursively, then rewrite its proposition onto a new variable and combine it with extra
 * constraints. Expressions inside a type are translated through ec, the combined proposition
 * passes through opt.optimize, and tm.refinement builds the result.
 */
package di.gloss.partypes.converters;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.parTypes.ArrayType;
import di.gloss.partypes.parTypes.Datatype;
import di.gloss.partypes.parTypes.DerivedType;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.PrimitiveType;
import di.gloss.partypes.parTypes.RefinementType;
import di.gloss.partypes.parTypes.util.ParTypesSwitch;
import di.gloss.partypes.utils.ErrorManager;
import di.gloss.partypes.utils.FreshVariableGenerator;
import di.gloss.partypes.utils.Optimizer;
import di.gloss.partypes.utils.PluginUtil;
import di.gloss.partypes.utils.PrettyPrint;
import di.gloss.partypes.utils.VariableReplacer;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
@SuppressWarnings("all")
public class TypeConverter extends ParTypesSwitch<InternalType> {
  /**
   * The helper fields that the case methods use are dereferenced without null checks, so they must
   * be set before convert runs.
   */
  @Extension
  public FreshVariableGenerator fvg;
  
  @Extension
  public ExpressionMaker em;
  
  @Extension
  public ExpressionConverter ec;
  
  @Extension
  public PrettyPrint pp;
  
  @Extension
  public TypeMaker tm;
  
  @Extension
  public ErrorManager err;
  
  @Extension
  public VariableReplacer vr;
  
  @Extension
  public Optimizer opt;
  
  public InternalType convert(final Datatype d) {
    return this.doSwitch(d);
  }
  
  public InternalType casePrimitiveType(final PrimitiveType t) {
    InternalType _switchResult = null;
    String _type = t.getType();
    // int and integer are synonyms. Any other keyword leaves the result null.
    switch (_type) {
      case "int":
        _switchResult = this.tm.rint();
        break;
      case "float":
        _switchResult = this.tm.rfloat();
        break;
      case "integer":
        _switchResult = this.tm.rint();
        break;
      default:
        break;
    }
    return _switchResult;
  }
  
  public InternalType caseDerivedType(final DerivedType t) {
    InternalType _switchResult = null;
    String _type = t.getType();
    // nat and natural are synonyms, as are pos and positive. Any other keyword leaves the result
    // null.
    switch (_type) {
      case "nat":
        _switchResult = this.tm.natural();
        break;
      case "pos":
        _switchResult = this.tm.positive();
        break;
      case "positive":
        _switchResult = this.tm.positive();
        break;
      case "natural":
        _switchResult = this.tm.natural();
        break;
      default:
        break;
    }
    return _switchResult;
  }
  
  /**
   * Every element of the array must satisfy the content type's proposition;
   * if a length is given, the array length must equal it as well.
   */
  public InternalType caseArrayType(final ArrayType t) {
    InternalType _xblockexpression = null;
    {
      Datatype _content = t.getContent();
      InternalType content = this.convert(_content);
      BaseType base = content.getBase();
      // i names the loop index and v the array value; both come from the fresh-variable generator,
      // i first.
      String i = this.fvg.fresh();
      String v = this.fvg.fresh();
      InternalExpression _proposition = content.getProposition();
      String _name = content.getName();
      ArrayRef _arr = this.em.arr(v, i);
      // Rewrites the element constraint onto v[i]. If the content type is named x with proposition
      // x > 0, this yields v[i] > 0, and the forall below turns it into forall(i, 0, len(v) - 1,
      // v[i] > 0).
      InternalExpression proposition = this.vr.replace(_proposition, _name, _arr);
      IntLit _exp = this.em.exp(Integer.valueOf(0));
      Operation _len = this.em.len(v);
      IntLit _exp_1 = this.em.exp(Integer.valueOf(1));
      Operation _operator_minus = this.em.operator_minus(_len, _exp_1);
      Operation _forall = this.em.forall(i, _exp, _operator_minus, proposition);
      proposition = _forall;
      Expression _length = t.getLength();
      boolean _tripleNotEquals = (_length != null);
      if (_tripleNotEquals) {
        Expression _length_1 = t.getLength();
        InternalExpression l = this.ec.convert(_length_1);
        Operation _len_1 = this.em.len(v);
        // Given a length expression l, the proposition becomes len(v) = l and the forall, with the
        // length test first.
        Operation _operator_equals = this.em.operator_equals(_len_1, l);
        Operation _operator_and = this.em.operator_and(_operator_equals, proposition);
        proposition = _operator_and;
      }
      // The array keeps only the content's base type; the content's constraints survive solely in
      // the rewritten proposition.
      TArray _tArray = new TArray(base);
      InternalExpression _optimize = this.opt.optimize(proposition);
      _xblockexpression = this.tm.refinement(t, v, _tArray, _optimize);
    }
    return _xblockexpression;
  }
  
  public InternalType caseRefinementType(final RefinementType t) {
    InternalType _xblockexpression = null;
    {
      // The user-declared variable name becomes the bound name of the result.
      String v = t.getVardecl();
      Datatype _type = t.getType();
      InternalType content = this.convert(_type);
      InternalExpression proposition = content.getProposition();
      String _name = content.getName();
      // Renames the inner type's variable to v and then conjoins the user's proposition. For
      // example, an inner proposition y > 0 on name y, with v = x and user proposition x < 10,
      // gives x > 0 and x < 10.
      InternalExpression _replace = this.vr.replace(proposition, _name, v);
      Expression _proposition = t.getProposition();
      InternalExpression _convert = this.ec.convert(_proposition);
      Operation _operator_and = this.em.operator_and(_replace, _convert);
      // The base type is inherited unchanged from the inner type.
      BaseType _base = content.getBase();
      InternalExpression _optimize = this.opt.optimize(_operator_and);
      _xblockexpression = this.tm.refinement(t, v, _base, _optimize);
    }
    return _xblockexpression;
  }
}
