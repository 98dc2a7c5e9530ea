/*
 * Prints internal expressions in VCC notation: \true and \false, infix operators with = as ==,
 * and as &&, or as ||, => as ==>, <=> as <==>, not as !, if as c ? t : o, and forall as a
 * guarded \forall over int. Every operand goes through wrap, which adds the parentheses its
 * priority needs under the parent.
 */
package di.gloss.partypes.utils;

import di.gloss.partypes.internal.ArrayRef;
import di.gloss.partypes.internal.BooleanLit;
import di.gloss.partypes.internal.FloatLit;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;

import java.util.Map;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
public class PrettyPrint {

	@Extension public Wrapper wrapper;

	private static final Map<String, String> symbols = Map.of("=", "==", "and", "&&", "or", "||", "=>", "==>", "<=>", "<==>", "not", "!");

	public String print(InternalExpression e) {
		if (e instanceof IntLit)
			return String.valueOf(((IntLit) e).getValue());
		if (e instanceof FloatLit)
			return String.valueOf(((FloatLit) e).getValue());
		if (e instanceof BooleanLit)
			return ((BooleanLit) e).isValue() ? "\\true" : "\\false";
		if (e instanceof VarRef)
			return ((VarRef) e).getName();
		if (e instanceof ArrayRef) {
			ArrayRef a = (ArrayRef) e;
			return operand(a, a.getLeft()) + "[" + print(a.getIndex()) + "]";
		}
		Operation o = (Operation) e;
		String op = symbols.getOrDefault(o.getOp(), o.getOp());
		switch (o.getOp()) {
			case "length":
				return "length(" + print(o.getParam()) + ")";
			case "if":
				return operand(o, o.getCondition()) + " ? " + operand(o, o.getThen()) + " : " + operand(o, o.getOtherwise());
			case "forall":
				String i = o.getName();
				return "\\forall int " + i + "; " + operand(o, o.getFrom()) + " <= " + i + " && " + i + " <= "
						+ operand(o, o.getTo()) + " ==> " + operand(o, o.getProposition());
			default:
				if (o.getParams().length < 2)
					return op + operand(o, o.getParam());
				return operand(o, o.getLeft()) + " " + op + " " + operand(o, o.getRight());
		}
	}

	private String operand(InternalExpression parent, InternalExpression child) {
		return wrapper.wrap(parent, child, print(child));
	}
}
