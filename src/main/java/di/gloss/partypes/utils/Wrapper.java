/*
 * Decides where parentheses are needed when printing an internal expression beneath a parent
 * operation. Each expression gets a numeric priority from a fixed operator table, with unary
 * operators, unknown operators and non-operations ranked above every table entry. wrap compares
 * child and parent priorities and parenthesizes the child's text when it binds more loosely. The
 * table is static, built once and unmodifiable.
 */
package di.gloss.partypes.utils;

import com.google.common.base.Objects;

import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.Operation;

import java.util.Collections;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

@PluginUtil 
public class Wrapper {
	
	/**
	 * Higher numbers bind tighter, from 0 for if up to 6 for *, / and %. Operators of equal rank
	 * share a number, e.g. = and != at 3.
	 */
	private final static Map<String, Integer> operatorPriorities;
	static {
		Pair<String,Integer> _mappedTo = Pair.<String, Integer>of("if", Integer.valueOf(0));
		Pair<String,Integer> _mappedTo_1 = Pair.<String, Integer>of("or", Integer.valueOf(1));
		Pair<String,Integer> _mappedTo_2 = Pair.<String, Integer>of("and", Integer.valueOf(2));
		Pair<String,Integer> _mappedTo_3 = Pair.<String, Integer>of("=", Integer.valueOf(3));
		Pair<String,Integer> _mappedTo_4 = Pair.<String, Integer>of("!=", Integer.valueOf(3));
		Pair<String,Integer> _mappedTo_5 = Pair.<String, Integer>of("<=>", Integer.valueOf(3));
		Pair<String,Integer> _mappedTo_6 = Pair.<String, Integer>of("<", Integer.valueOf(4));
		Pair<String,Integer> _mappedTo_7 = Pair.<String, Integer>of(">", Integer.valueOf(4));
		Pair<String,Integer> _mappedTo_8 = Pair.<String, Integer>of("<=", Integer.valueOf(4));
		Pair<String,Integer> _mappedTo_9 = Pair.<String, Integer>of(">=", Integer.valueOf(4));
		Pair<String,Integer> _mappedTo_10 = Pair.<String, Integer>of("=>", Integer.valueOf(4));
		Pair<String,Integer> _mappedTo_11 = Pair.<String, Integer>of("+", Integer.valueOf(5));
		Pair<String,Integer> _mappedTo_12 = Pair.<String, Integer>of("-", Integer.valueOf(5));
		Pair<String,Integer> _mappedTo_13 = Pair.<String, Integer>of("*", Integer.valueOf(6));
		Pair<String,Integer> _mappedTo_14 = Pair.<String, Integer>of("/", Integer.valueOf(6));
		Pair<String,Integer> _mappedTo_15 = Pair.<String, Integer>of("%", Integer.valueOf(6));
		Map<String,Integer> _newHashMap = CollectionLiterals.<String, Integer>newHashMap(_mappedTo, _mappedTo_1, _mappedTo_2, _mappedTo_3, _mappedTo_4, _mappedTo_5, _mappedTo_6, _mappedTo_7, _mappedTo_8, _mappedTo_9, _mappedTo_10, _mappedTo_11, _mappedTo_12, _mappedTo_13, _mappedTo_14, _mappedTo_15);
		operatorPriorities = Collections.<String, Integer>unmodifiableMap(_newHashMap);
	}
	
	/**
	 * not counts as unary whatever its parameters; - counts only with fewer than two parameters,
	 * so -x is unary while a - b is the binary form ranked 5.
	 */
	private boolean unary(final Operation o) {
		boolean result = false;
		
		String _op = o.getOp();
		boolean _equals = Objects.equal(_op, "not");
		if (_equals) {
			result = true;
		} else {
			boolean _xifexpression = false;
			final boolean is_minus = Objects.equal(o.getOp(), "-");
			if (is_minus) {
				InternalExpression[] _params = o.getParams();
				int _length = _params.length;
				boolean _lessThan = (_length < 2);
				_xifexpression = _lessThan;
			} else {
				_xifexpression = false;
			}
			result = _xifexpression;
		}
		
		return result;
	}
	
	private Integer priority(final InternalExpression e) {
		Integer result = null;
		boolean _matched = false;
		
		if (!_matched && e instanceof Operation) {
			_matched = true;
			Integer _xifexpression = null;
			boolean _unary = this.unary(((Operation)e));
			if (_unary) {
				// Unary operations rank 7, above every binary entry, so -(a + b) keeps its
				// parentheses while - applied to a literal does not.
				_xifexpression = Integer.valueOf(7);
			} else {
				Integer _xifexpression_1 = null;
				Integer _get = Wrapper.operatorPriorities.get(((Operation)e).getOp());
				boolean _tripleEquals = (_get == null);
				if (_tripleEquals) {
					// An operator absent from the table ranks 8, just above unary ones.
					_xifexpression_1 = Integer.valueOf(8);
				} else {
					_xifexpression_1 = Wrapper.operatorPriorities.get(((Operation)e).getOp());
				}
				_xifexpression = _xifexpression_1;
			}
			result = _xifexpression;
		}
		if (!_matched) {
			{
				// Non-operations such as literals and references rank 9, the highest value, so
				// they are never parenthesized as children.
				result = Integer.valueOf(9);
			}
		}
		
		return result;
	}
	
	public String wrap(final InternalExpression parent, final InternalExpression child, final String to_wrap) {
		String _xblockexpression = null;
		{
			Integer _priority = this.priority(child);
			Integer _priority_1 = this.priority(parent);
			// A lower child priority wraps: a + child under * (5 < 6) becomes (a + b). An equal
			// rank wraps only as the right operand, so a - (b - c) keeps its parentheses.
			boolean _lessThan = (_priority.compareTo(_priority_1) < 0) || (_priority.equals(_priority_1)
					&& parent instanceof Operation && ((Operation) parent).getParams().length == 2 && ((Operation) parent).getRight() == child);
			if (_lessThan) {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("(");
				_builder.append(to_wrap, "");
				_builder.append(")");
				_xblockexpression = (_builder.toString());
			} else {
				_xblockexpression = to_wrap;
			}
		}
		return _xblockexpression;
	}
}
