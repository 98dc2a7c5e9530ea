/*
 * Settles ambiguous syntax when a model is serialized back to text, here only for the Basic rule's
 * repeatable left parenthesis. The injected init builds one token alias for zero-or-more and one
 * for one-or-more occurrences. emitUnassignedTokens then checks each ambiguous syntax of a
 * transition against those aliases and sends the matching nodes to a dedicated handler or to the
 * fallback. In the shown code the handlers and the fallback all call acceptNodes in the same way.
 */
package di.gloss.partypes.serializer;

import com.google.inject.Inject;

import di.gloss.partypes.services.ParTypesGrammarAccess;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

@SuppressWarnings("all")
public class ParTypesSyntacticSequencer extends AbstractSyntacticSequencer {

	protected ParTypesGrammarAccess grammarAccess;
	protected GrammarAlias.AbstractElementAlias match_Basic_LeftParenthesisKeyword_4_0_a;
	protected GrammarAlias.AbstractElementAlias match_Basic_LeftParenthesisKeyword_4_0_p;
	
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (ParTypesGrammarAccess) access;
		// The flags are many and optional: (true, true) gives '('*, and the next line's (true,
		// false) gives '('+, matching the _a and _p suffixes.
		match_Basic_LeftParenthesisKeyword_4_0_a = new GrammarAlias.TokenAlias(true, true, grammarAccess.getBasicAccess().getLeftParenthesisKeyword_4_0());
		match_Basic_LeftParenthesisKeyword_4_0_p = new GrammarAlias.TokenAlias(true, false, grammarAccess.getBasicAccess().getLeftParenthesisKeyword_4_0());
	}
	
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		// Any unassigned rule call is written as an empty string, so no text is produced for it.
		return "";
	}
	
	
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISyntacticSequencerPDAProvider.ISynTransition transition, INode fromNode, INode toNode) {
		// A transition without ambiguity needs nothing emitted here, so collecting nodes is
		// skipped.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		// The nodes between the two transition nodes are gathered once and then filtered
		// separately for each ambiguous syntax.
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (GrammarAlias.AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Separate protected handlers let '('* and '('+ be handled differently in a subclass
			// without changing this dispatch.
			if (match_Basic_LeftParenthesisKeyword_4_0_a.equals(syntax))
				emit_Basic_LeftParenthesisKeyword_4_0_a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if (match_Basic_LeftParenthesisKeyword_4_0_p.equals(syntax))
				emit_Basic_LeftParenthesisKeyword_4_0_p(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Ambiguous syntax:
	 * 	'('*
	 */
	protected void emit_Basic_LeftParenthesisKeyword_4_0_a(EObject semanticObject, ISyntacticSequencerPDAProvider.ISynNavigable transition, List<INode> nodes) {
		// Emits the collected nodes unchanged, the same as the fallback branch.
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Ambiguous syntax:
	 * 	'('+
	 */
	protected void emit_Basic_LeftParenthesisKeyword_4_0_p(EObject semanticObject, ISyntacticSequencerPDAProvider.ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
}
