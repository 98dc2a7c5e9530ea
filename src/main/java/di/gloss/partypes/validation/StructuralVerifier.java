/*
 * Structural questions that TypeVerifier asks about converted types and expressions: whether an
 * expression is a proposition or an integer, and whether a type is an array type or a valid
 * refinement. Names are typed through the symbol table; a name it does not hold is no integer.
 */
package di.gloss.partypes.validation;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.utils.ErrorManager;
import di.gloss.partypes.utils.PluginUtil;
import di.gloss.partypes.utils.SymbolTable;

import java.util.Arrays;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
public class StructuralVerifier {

	@Extension public SymbolTable st;
	@Extension public TypeMaker tm;
	@Extension public ErrorManager erm;

	/**
	 * A refinement is valid when its restriction is a proposition; otherwise the error is
	 * reported at the type itself.
	 */
	public boolean isValid(InternalType t) {
		if (!isProp(t.getProposition()))
			return erm.error("Proposition expected", t.getOrigin());
		return true;
	}

	public boolean isArray(InternalType t) {
		return t.getBase() instanceof TArray;
	}

	public boolean isProp(InternalExpression e) {
		if (e instanceof BooleanLit)
			return true;
		if (!(e instanceof Operation))
			return false;
		Operation o = (Operation) e;
		switch (o.getOp()) {
			case "=": case "!=": case "<": case ">": case "<=": case ">=":
				return true;
			case "and": case "or": case "=>": case "<=>": case "not":
				return Arrays.stream(o.getParams()).allMatch(this::isProp);
			case "if":
				return isProp(o.getCondition()) && isProp(o.getThen()) && isProp(o.getOtherwise());
			case "forall":
				return isProp(o.getProposition());
			default:
				return false;
		}
	}

	public boolean isInt(InternalExpression e) {
		if (e instanceof IntLit)
			return true;
		if (e instanceof Operation) {
			Operation o = (Operation) e;
			switch (o.getOp()) {
				case "length":
					return true;
				case "+": case "-": case "*": case "/": case "%":
					return Arrays.stream(o.getParams()).allMatch(this::isInt);
				case "if":
					return isProp(o.getCondition()) && isInt(o.getThen()) && isInt(o.getOtherwise());
				default:
					return false;
			}
		}
		return tm.INT.equals(baseOf(e));
	}

	private BaseType baseOf(InternalExpression e) {
		if (e instanceof VarRef) {
			InternalType t = st.get(((VarRef) e).getName());
			return t == null ? null : t.getBase();
		}
		if (e instanceof ArrayRef) {
			BaseType left = baseOf(((ArrayRef) e).getLeft());
			return left instanceof TArray ? ((TArray) left).getContent() : null;
		}
		return null;
	}
}
