/*
 * Builds the internal refinement type of a protocol's size, picking one of three forms by
 * inspecting the protocol model. An explicit size expression is converted and combined with a
 * lower bound of 1. Without one, any Message found beneath the protocol raises the bound on size
 * to 2, and otherwise a plain positive type is returned. The four maker and converter fields must
 * be set before getSize runs.
 */
package di.gloss.partypes.utils;

import di.gloss.partypes.converters.ExpressionConverter;
import di.gloss.partypes.converters.TypeConverter;
import di.gloss.partypes.internal.IntLit;
import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.internal.Operation;
import di.gloss.partypes.internal.VarRef;
import di.gloss.partypes.makers.ExpressionMaker;
import di.gloss.partypes.makers.TypeMaker;
import di.gloss.partypes.parTypes.Expression;
import di.gloss.partypes.parTypes.Message;
import di.gloss.partypes.parTypes.Protocol;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

@PluginUtil
public class SizeMessageChecker {
	
	@Extension public TypeMaker tm;
	@Extension public ExpressionMaker em;
	@Extension public TypeConverter tc;
	@Extension public ExpressionConverter ec;
	
	
	public InternalType getSize(Protocol p) {
		Expression _size = p.getSize();
		boolean _tripleEquals = (_size != null);
		if (_tripleEquals) {
			Expression _size_1 = p.getSize();
			// The user's expression is kept as written and and-ed with size >= 1, so the result is
			// an INT named size that has to satisfy both.
			final InternalExpression sizeExp = ec.convert(_size_1);
			VarRef _ref = this.em.ref("size");
			IntLit _exp = this.em.exp(Integer.valueOf(1));
			Operation _operator_greaterEqualsThan = this.em.operator_greaterEqualsThan(_ref, _exp);
			final Operation cond = this.em.operator_and(sizeExp, _operator_greaterEqualsThan);
			return this.tm.refinement("size", this.tm.INT, cond);
		} else {
			// eAllContents walks every descendant, not just direct children, so a Message nested
			// at any depth selects the size >= 2 form.
			TreeIterator<EObject> _eAllContents = p.eAllContents();
			final Functions.Function1<EObject,Boolean> _function = new Functions.Function1<EObject,Boolean>() {
				public Boolean apply(final EObject it) {
					return Boolean.valueOf((it instanceof Message));
				}
			};
			boolean _exists = IteratorExtensions.<EObject>exists(_eAllContents, _function);
			if (_exists) {
				VarRef _ref_1 = this.em.ref("size");
				IntLit _exp_1 = this.em.exp(Integer.valueOf(2));
				Operation _operator_greaterEqualsThan_1 = this.em.operator_greaterEqualsThan(_ref_1, _exp_1);
				return this.tm.refinement("size", this.tm.INT, _operator_greaterEqualsThan_1);
			} else {
				return this.tm.positive();
			}
		}
	}
}
