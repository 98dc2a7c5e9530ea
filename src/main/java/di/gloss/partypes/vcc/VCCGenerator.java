/*
 * Translates a well-formed protocol into a VCC header: a header guard around one ghost Protocol
 * definition, size(<size type>, <term of the body>). Datatypes become refinement lambdas,
 * \lambda <carrier> <name>; <proposition>, through the TypeConverter, and expressions are printed
 * through the ExpressionConverter and PrettyPrint. A continuation (broadcast, allreduce,
 * allgather, val) binds its variable, or a fresh one, by a \lambda over the elements that follow
 * it in its sequence, the same scope that TypeVerifier gives it.
 */
package di.gloss.partypes.vcc;

import di.gloss.partypes.converters.ExpressionConverter;
import di.gloss.partypes.converters.TypeConverter;
import di.gloss.partypes.internal.BaseType;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.TArray;
import di.gloss.partypes.internal.TFloat;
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
import di.gloss.partypes.utils.FreshVariableGenerator;
import di.gloss.partypes.utils.PluginUtil;
import di.gloss.partypes.utils.PrettyPrint;
import di.gloss.partypes.utils.SizeMessageChecker;

import java.util.List;

import org.eclipse.xtext.xbase.lib.Extension;

@PluginUtil
public class VCCGenerator {

	@Extension public SizeMessageChecker smc;
	@Extension public TypeConverter tc;
	@Extension public ExpressionConverter ec;
	@Extension public PrettyPrint pp;
	@Extension public FreshVariableGenerator fvg;

	public CharSequence generate(Protocol p) {
		String guard = p.getName().toUpperCase() + "_H";
		return "#ifndef " + guard + "\n#define " + guard + "\n\n"
				+ "_(ghost Protocol " + p.getName() + " = size(" + type(smc.getSize(p)) + ", " + term(p.getBody()) + "))\n\n"
				+ "#endif\n";
	}

	/**
	 * The term of the elements of a sequence: a continuation takes the rest of the sequence as its
	 * body, any other element is joined to the rest by seq.
	 */
	private String term(List<Type> types) {
		if (types.isEmpty())
			return "skip()";
		Type t = types.get(0);
		List<Type> rest = types.subList(1, types.size());
		if (t instanceof Broadcast)
			return "broadcast(" + exp(((Broadcast) t).getRoot()) + ", " + bind(((Broadcast) t).getContinuation(), rest);
		if (t instanceof AllReduce)
			return "allreduce(" + ((AllReduce) t).getOp() + ", " + bind(((AllReduce) t).getContinuation(), rest);
		if (t instanceof AllGather)
			return "allgather(" + bind(((AllGather) t).getContinuation(), rest);
		if (t instanceof Val)
			return "val(" + bind(((Val) t).getContinuation(), rest);
		String head = term(t);
		return rest.isEmpty() ? head : "seq(" + head + ", " + term(rest) + ")";
	}

	private String term(Type t) {
		if (t instanceof Message)
			return "message(" + exp(((Message) t).getSender()) + ", " + exp(((Message) t).getReceiver()) + ", " + type(((Message) t).getType()) + ")";
		if (t instanceof Gather)
			return "gather(" + exp(((Gather) t).getRoot()) + ", " + type(((Gather) t).getType()) + ")";
		if (t instanceof Scatter)
			return "scatter(" + exp(((Scatter) t).getRoot()) + ", " + type(((Scatter) t).getType()) + ")";
		if (t instanceof Reduce)
			return "reduce(" + exp(((Reduce) t).getRoot()) + ", " + ((Reduce) t).getOp() + ", " + type(((Reduce) t).getType()) + ")";
		if (t instanceof ForEach) {
			ForEach f = (ForEach) t;
			return "foreach(" + exp(f.getFrom()) + ", " + exp(f.getTo()) + ", \\lambda int " + f.getVardecl() + "; " + term(f.getBody()) + ")";
		}
		if (t instanceof Choice) {
			Choice c = (Choice) t;
			return "choice(" + exp(c.getProp()) + ", " + term(c.getLeft()) + ", " + term(c.getRight()) + ")";
		}
		if (t instanceof Sequence)
			return term(((Sequence) t).getElements());
		return term(List.of(t));
	}

	/**
	 * The datatype of a continuation and the \lambda that binds its variable over the rest.
	 */
	private String bind(Continuation c, List<Type> rest) {
		InternalType t = tc.convert(c.getType());
		String x = c.getVardecl() != null ? c.getVardecl() : fvg.fresh();
		return type(t) + ", \\lambda " + carrier(t.getBase()) + " " + x + "; " + term(rest) + ")";
	}

	private String type(Datatype d) {
		return type(tc.convert(d));
	}

	private String type(InternalType t) {
		return "\\lambda " + carrier(t.getBase()) + " " + t.getName() + "; " + pp.print(t.getProposition());
	}

	private String carrier(BaseType b) {
		if (b instanceof TArray)
			return carrier(((TArray) b).getContent()) + "*";
		return b instanceof TFloat ? "float" : "int";
	}

	private String exp(Expression e) {
		return pp.print(ec.convert(e));
	}
}
