/*
 * Turns ParTypes model objects back into a sequence of grammar elements, the step between a model
 * and its text. createSequence reads each object's EClass, matches its classifier ID and calls the
 * sequence_ overload named after the grammar rule that produces that class. Most overloads first
 * report any required feature whose value is transient, then feed each feature value to a
 * SequenceFeeder against its grammar element, in the order the rule lays them out. Classes whose
 * rules the feeder is not given a fixed path for (Term, Proposition, Continuation, ArrayType,
 * Protocol, Sequence, PrimitiveType, DerivedType) go to genericSequencer instead. All the error
 * reporting, node lookup and feeder creation go through members inherited from
 * AbstractDelegatingSemanticSequencer.
 */
package di.gloss.partypes.serializer;

import com.google.inject.Inject;

import di.gloss.partypes.parTypes.AllGather;
import di.gloss.partypes.parTypes.AllReduce;
import di.gloss.partypes.parTypes.ArrayReference;
import di.gloss.partypes.parTypes.ArrayType;
import di.gloss.partypes.parTypes.BooleanLiteral;
import di.gloss.partypes.parTypes.Broadcast;
import di.gloss.partypes.parTypes.Call;
import di.gloss.partypes.parTypes.Choice;
import di.gloss.partypes.parTypes.Continuation;
import di.gloss.partypes.parTypes.DerivedType;
import di.gloss.partypes.parTypes.ForEach;
import di.gloss.partypes.parTypes.Forall;
import di.gloss.partypes.parTypes.Gather;
import di.gloss.partypes.parTypes.If;
import di.gloss.partypes.parTypes.IntegerLiteral;
import di.gloss.partypes.parTypes.Message;
import di.gloss.partypes.parTypes.Not;
import di.gloss.partypes.parTypes.ParTypesPackage;
import di.gloss.partypes.parTypes.PrimitiveType;
import di.gloss.partypes.parTypes.Proposition;
import di.gloss.partypes.parTypes.Protocol;
import di.gloss.partypes.parTypes.Reduce;
import di.gloss.partypes.parTypes.RefinementType;
import di.gloss.partypes.parTypes.Scatter;
import di.gloss.partypes.parTypes.Sequence;
import di.gloss.partypes.parTypes.Term;
import di.gloss.partypes.parTypes.Val;
import di.gloss.partypes.parTypes.VariableReference;
import di.gloss.partypes.services.ParTypesGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISemanticNodeProvider.INodesForEObjectProvider;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

/**
 * Holds no state of its own besides the injected grammar access, so one instance can sequence any
 * number of objects as long as the inherited acceptors and services have been set up before
 * createSequence is called.
 */
public class ParTypesSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Filled by Guice; every direct feeder call reads grammar elements from it, so a sequencer
	 * built without injection throws NullPointerException on the first object that takes a direct
	 * path.
	 */
	@Inject
	private ParTypesGrammarAccess grammarAccess;
	
	/**
	 * Single entry point: objects of another EPackage skip the switch, and any ID not listed also
	 * falls out of it; both cases end in the invalid-context diagnostic below, and no sequence is
	 * produced for them.
	 */
	@Override
	public void createSequence(EObject context, EObject semanticObject) {
		// dispatch on the classifier ID of the object's EClass within ParTypesPackage
		if(semanticObject.eClass().getEPackage() == ParTypesPackage.eINSTANCE) switch(semanticObject.eClass().getClassifierID()) {
			// Each case label has to equal the classifier ID that ParTypesPackage gives the class
			// it casts to; if the two drift apart the cast throws ClassCastException rather than
			// picking a wrong rule. The cast also selects the overload, since Java picks among
			// sequence_Type, sequence_Basic and sequence_BasicDatatype by the static type of the
			// argument.
			case 11:
				sequence_Type(context, (AllGather) semanticObject); 
				return; 
			case 10:
				sequence_Type(context, (AllReduce) semanticObject); 
				return; 
			// ArrayReference has its own method, not a sequence_Basic overload, because it is fed
			// through the ArrayReference rule with a left action.
			case 25:
				sequence_ArrayReference(context, (ArrayReference) semanticObject); 
				return; 
			case 16:
				sequence_Datatype(context, (ArrayType) semanticObject); 
				return; 
			// BooleanLiteral, Call, IntegerLiteral and VariableReference all share the name
			// sequence_Basic, one overload per class, since each is an alternative of the Basic
			// rule.
			case 26:
				sequence_Basic(context, (BooleanLiteral) semanticObject); 
				return; 
			case 6:
				sequence_Type(context, (Broadcast) semanticObject); 
				return; 
			case 29:
				sequence_Basic(context, (Call) semanticObject); 
				return; 
			case 14:
				sequence_Type(context, (Choice) semanticObject); 
				return; 
			case 2:
				sequence_Continuation(context, (Continuation) semanticObject); 
				return; 
			case 18:
				sequence_BasicDatatype(context, (DerivedType) semanticObject); 
				return; 
			case 13:
				sequence_Type(context, (ForEach) semanticObject); 
				return; 
			case 20:
				sequence_Expression(context, (Forall) semanticObject); 
				return; 
			case 7:
				sequence_Type(context, (Gather) semanticObject); 
				return; 
			case 21:
				sequence_Conditional(context, (If) semanticObject); 
				return; 
			case 27:
				sequence_Basic(context, (IntegerLiteral) semanticObject); 
				return; 
			case 5:
				sequence_Type(context, (Message) semanticObject); 
				return; 
			case 24:
				sequence_Unary(context, (Not) semanticObject); 
				return; 
			case 17:
				sequence_BasicDatatype(context, (PrimitiveType) semanticObject); 
				return; 
			// Proposition is reachable from four rules at once (Conjunction, Disjunction,
			// Equality, Relational), which is why its method name joins all four and why it is
			// left to the generic sequencer.
			case 22:
				sequence_Conjunction_Disjunction_Equality_Relational(context, (Proposition) semanticObject); 
				return; 
			case 0:
				sequence_Protocol(context, (Protocol) semanticObject); 
				return; 
			case 9:
				sequence_Type(context, (Reduce) semanticObject); 
				return; 
			case 19:
				sequence_BasicDatatype(context, (RefinementType) semanticObject); 
				return; 
			case 8:
				sequence_Type(context, (Scatter) semanticObject); 
				return; 
			case 15:
				sequence_Type(context, (Sequence) semanticObject); 
				return; 
			case 23:
				sequence_Additive_Multiplicative(context, (Term) semanticObject); 
				return; 
			case 12:
				sequence_Type(context, (Val) semanticObject); 
				return; 
			case 28:
				sequence_Basic(context, (VariableReference) semanticObject); 
				return; 
			}
		// Reached only when no case returned; with errorAcceptor null the object is skipped
		// silently and the caller gets no sign of the failure.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Term comes from both Additive and Multiplicative, so the path through the grammar is not
	 * fixed here; genericSequencer works it out from context and the object's values.
	 */
	protected void sequence_Additive_Multiplicative(EObject context, Term semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * An ArrayReference is written as a left operand followed by an index expression; both are
	 * required, so a transient value for either one is reported before feeding.
	 */
	protected void sequence_ArrayReference(EObject context, ArrayReference semanticObject) {
		if (errorAcceptor != null) {
			// The check only reports: a transient left still reaches feeder.accept below, so the
			// diagnostic is the sole signal that the output will be incomplete.
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ARRAY_REFERENCE__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ARRAY_REFERENCE__LEFT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ARRAY_REFERENCE__INDEX) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ARRAY_REFERENCE__INDEX));
		}
		// The node provider lets the feeder look up the text nodes parsed for this object, if it
		// came from text, so fed values can be matched to their original tokens.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The left operand is fed to an action rather than a rule call, because the grammar builds
		// ArrayReference around an operand it has already parsed; the operand must go first,
		// before the index.
		feeder.accept(grammarAccess.getArrayReferenceAccess().getArrayReferenceLeftAction_1_0(), semanticObject.getLeft());
		feeder.accept(grammarAccess.getArrayReferenceAccess().getIndexExpressionParserRuleCall_1_2_0(), semanticObject.getIndex());
		// finish closes the object's sequence; leaving it out would leave the element sequence for
		// this object unterminated.
		feeder.finish();
	}
	
	
	/**
	 * DerivedType is sent to the generic sequencer rather than fed directly here.
	 */
	protected void sequence_BasicDatatype(EObject context, DerivedType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Same as DerivedType: the generic sequencer chooses the path for PrimitiveType.
	 */
	protected void sequence_BasicDatatype(EObject context, PrimitiveType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A RefinementType needs three values: a declared name, a base datatype and a proposition over
	 * that name. All three are checked before feeding, and a missing one is reported once per
	 * feature, so up to three diagnostics can come from one object.
	 */
	protected void sequence_BasicDatatype(EObject context, RefinementType semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__VARDECL) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__VARDECL));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__TYPE));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__PROPOSITION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REFINEMENT_TYPE__PROPOSITION));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// vardecl is fed to an ID terminal, so it goes out as a plain identifier; the datatype and
		// proposition after it are fed to parser rule calls and are sequenced as child objects of
		// their own.
		feeder.accept(grammarAccess.getBasicDatatypeAccess().getVardeclIDTerminalRuleCall_2_2_0(), semanticObject.getVardecl());
		feeder.accept(grammarAccess.getBasicDatatypeAccess().getTypeDatatypeParserRuleCall_2_4_0(), semanticObject.getType());
		feeder.accept(grammarAccess.getBasicDatatypeAccess().getPropositionExpressionParserRuleCall_2_6_0(), semanticObject.getProposition());
		feeder.finish();
	}
	
	
	/**
	 * A boolean literal has a single feature; the feeder converts the stored value to text through
	 * the BOOLEAN terminal rule.
	 */
	protected void sequence_Basic(EObject context, BooleanLiteral semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.BOOLEAN_LITERAL__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.BOOLEAN_LITERAL__VALUE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getBasicAccess().getValueBOOLEANTerminalRuleCall_0_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Only the call's parameter expression is a feature here; the other tokens of the call form in
	 * the Basic rule are not fed, so their text comes from the grammar, not from the object.
	 */
	protected void sequence_Basic(EObject context, Call semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.CALL__PARAMETER) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.CALL__PARAMETER));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The parameter goes to an Expression rule call, so it is sequenced as a nested object
		// through createSequence again.
		feeder.accept(grammarAccess.getBasicAccess().getParameterExpressionParserRuleCall_3_3_0(), semanticObject.getParameter());
		feeder.finish();
	}
	
	
	/**
	 * For an IntegerLiteral with value 42, classifier ID 27 selects this overload, the transient
	 * check passes, and 42 is fed to the INT terminal rule, which turns it into the token text.
	 */
	protected void sequence_Basic(EObject context, IntegerLiteral semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.INTEGER_LITERAL__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.INTEGER_LITERAL__VALUE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getBasicAccess().getValueINTTerminalRuleCall_1_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * VariableReference stores the name as a string and feeds it to an ID terminal; it is written
	 * as an identifier, not sequenced as an object.
	 */
	protected void sequence_Basic(EObject context, VariableReference semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.VARIABLE_REFERENCE__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.VARIABLE_REFERENCE__NAME));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getBasicAccess().getNameIDTerminalRuleCall_2_1_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * A conditional carries four required values (condition, operator, then branch, otherwise
	 * branch), each checked separately so every transient one gets its own diagnostic.
	 */
	protected void sequence_Conditional(EObject context, If semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.IF__CONDITION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.IF__CONDITION));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.IF__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.IF__OP));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.IF__THEN) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.IF__THEN));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.IF__OTHERWISE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.IF__OTHERWISE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The condition enters through an action, since the grammar parses it first and then wraps
		// it in If; it has to be fed before the operator.
		feeder.accept(grammarAccess.getConditionalAccess().getIfConditionAction_1_0(), semanticObject.getCondition());
		// The operator value is fed to the question-mark keyword element, so the stored op string
		// stands for that keyword in the sequence.
		feeder.accept(grammarAccess.getConditionalAccess().getOpQuestionMarkKeyword_1_1_0(), semanticObject.getOp());
		// Both branches go through Disjunction rule calls; the grammar element between them (index
		// 1_3) takes no feature, so it is not fed.
		feeder.accept(grammarAccess.getConditionalAccess().getThenDisjunctionParserRuleCall_1_2_0(), semanticObject.getThen());
		feeder.accept(grammarAccess.getConditionalAccess().getOtherwiseDisjunctionParserRuleCall_1_4_0(), semanticObject.getOtherwise());
		feeder.finish();
	}
	
	
	/**
	 * Left to the generic sequencer because one Proposition class is shared by several precedence
	 * levels.
	 */
	protected void sequence_Conjunction_Disjunction_Equality_Relational(EObject context, Proposition semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Continuation is not fed directly here; the Type overloads that end in a continuation hand it
	 * on as a child, and it reaches this method through createSequence.
	 */
	protected void sequence_Continuation(EObject context, Continuation semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * ArrayType is left to the generic sequencer, unlike RefinementType, which is also a datatype.
	 */
	protected void sequence_Datatype(EObject context, ArrayType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A Forall expression binds a name over a range from..to and holds a proposition; all four
	 * values are mandatory and checked before feeding.
	 */
	protected void sequence_Expression(EObject context, Forall semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FORALL__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FORALL__NAME));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FORALL__FROM) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FORALL__FROM));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FORALL__TO) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FORALL__TO));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FORALL__PROP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FORALL__PROP));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The name goes to an ID terminal while from, to and prop go to Expression rule calls; the
		// gaps in the element indices (0_3, 0_5, 0_7) are grammar elements with no feature, so
		// they are not fed.
		feeder.accept(grammarAccess.getExpressionAccess().getNameIDTerminalRuleCall_0_2_0(), semanticObject.getName());
		feeder.accept(grammarAccess.getExpressionAccess().getFromExpressionParserRuleCall_0_4_0(), semanticObject.getFrom());
		feeder.accept(grammarAccess.getExpressionAccess().getToExpressionParserRuleCall_0_6_0(), semanticObject.getTo());
		feeder.accept(grammarAccess.getExpressionAccess().getPropExpressionParserRuleCall_0_8_0(), semanticObject.getProp());
		feeder.finish();
	}
	
	
	/**
	 * The root Protocol object is sequenced by the generic sequencer, which then reaches its
	 * children through createSequence.
	 */
	protected void sequence_Protocol(EObject context, Protocol semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * AllGather has no root or type, only its keyword and a continuation; compare Gather, which
	 * takes a root and a datatype and no continuation.
	 */
	protected void sequence_Type(EObject context, AllGather semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ALL_GATHER__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ALL_GATHER__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ALL_GATHER__CONTINUATION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ALL_GATHER__CONTINUATION));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The keyword is a stored feature, so a transient keyword is reported like any other
		// missing value rather than taken from the grammar.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordAllgatherKeyword_6_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getContinuationContinuationParserRuleCall_6_2_0(), semanticObject.getContinuation());
		feeder.finish();
	}
	
	
	/**
	 * AllReduce adds a reduce operator between keyword and continuation but, unlike Reduce, takes
	 * no root and no datatype.
	 */
	protected void sequence_Type(EObject context, AllReduce semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__OP));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__CONTINUATION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.ALL_REDUCE__CONTINUATION));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The three values are fed keyword, op, continuation, the order the rule places them in;
		// the order of these accept calls sets the order of the emitted elements.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordAllreduceKeyword_5_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getOpReduceOpParserRuleCall_5_2_0(), semanticObject.getOp());
		feeder.accept(grammarAccess.getTypeAccess().getContinuationContinuationParserRuleCall_5_3_0(), semanticObject.getContinuation());
		feeder.finish();
	}
	
	
	/**
	 * Broadcast needs a root expression and a continuation in addition to its keyword; up to three
	 * missing-value diagnostics can come from one object.
	 */
	protected void sequence_Type(EObject context, Broadcast semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.BROADCAST__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.BROADCAST__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.BROADCAST__ROOT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.BROADCAST__ROOT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.BROADCAST__CONTINUATION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.BROADCAST__CONTINUATION));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// For a Broadcast, classifier ID 6 selects this overload, then the keyword, the root
		// expression and the continuation are fed in that order and the sequence is closed.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordBroadcastKeyword_1_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getRootExpressionParserRuleCall_1_2_0(), semanticObject.getRoot());
		feeder.accept(grammarAccess.getTypeAccess().getContinuationContinuationParserRuleCall_1_3_0(), semanticObject.getContinuation());
		feeder.finish();
	}
	
	
	/**
	 * A Choice holds a keyword, a proposition and two branch types; both branches are required, so
	 * there is no form without the right branch here.
	 */
	protected void sequence_Type(EObject context, Choice semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.CHOICE__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.CHOICE__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.CHOICE__PROP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.CHOICE__PROP));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.CHOICE__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.CHOICE__LEFT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.CHOICE__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.CHOICE__RIGHT));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The keyword feature goes to the grammar's if-keyword element; left and right are Type
		// rule calls, so each branch is sequenced recursively through createSequence.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordIfKeyword_9_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getPropExpressionParserRuleCall_9_2_0(), semanticObject.getProp());
		feeder.accept(grammarAccess.getTypeAccess().getLeftTypeParserRuleCall_9_3_0(), semanticObject.getLeft());
		// The right branch sits two grammar elements after the left (9_3 to 9_5); the one between
		// them has no feature and is not fed.
		feeder.accept(grammarAccess.getTypeAccess().getRightTypeParserRuleCall_9_5_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * ForEach has five required values (keyword, loop variable, lower bound, upper bound, body),
	 * the most checks of any overload here.
	 */
	protected void sequence_Type(EObject context, ForEach semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FOR_EACH__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FOR_EACH__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FOR_EACH__VARDECL) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FOR_EACH__VARDECL));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FOR_EACH__FROM) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FOR_EACH__FROM));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FOR_EACH__TO) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FOR_EACH__TO));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.FOR_EACH__BODY) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.FOR_EACH__BODY));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getTypeAccess().getKeywordForeachKeyword_8_1_0(), semanticObject.getKeyword());
		// The loop variable is fed as a raw ID string, while the two bounds that follow are full
		// Expression objects.
		feeder.accept(grammarAccess.getTypeAccess().getVardeclIDTerminalRuleCall_8_2_0(), semanticObject.getVardecl());
		feeder.accept(grammarAccess.getTypeAccess().getFromExpressionParserRuleCall_8_4_0(), semanticObject.getFrom());
		feeder.accept(grammarAccess.getTypeAccess().getToExpressionParserRuleCall_8_6_0(), semanticObject.getTo());
		// The body is a Type, so a loop nests a whole protocol type and is sequenced recursively;
		// it has to be fed last, after both bounds.
		feeder.accept(grammarAccess.getTypeAccess().getBodyTypeParserRuleCall_8_7_0(), semanticObject.getBody());
		feeder.finish();
	}
	
	
	/**
	 * Gather takes a keyword, a root expression and the datatype gathered; it has no continuation
	 * feature.
	 */
	protected void sequence_Type(EObject context, Gather semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.GATHER__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.GATHER__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.GATHER__ROOT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.GATHER__ROOT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.GATHER__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.GATHER__TYPE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getTypeAccess().getKeywordGatherKeyword_2_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getRootExpressionParserRuleCall_2_2_0(), semanticObject.getRoot());
		feeder.accept(grammarAccess.getTypeAccess().getTypeDatatypeParserRuleCall_2_3_0(), semanticObject.getType());
		feeder.finish();
	}
	
	
	/**
	 * A Message needs sender, receiver and datatype besides its keyword; each one is checked
	 * separately.
	 */
	protected void sequence_Type(EObject context, Message semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.MESSAGE__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.MESSAGE__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.MESSAGE__SENDER) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.MESSAGE__SENDER));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.MESSAGE__RECEIVER) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.MESSAGE__RECEIVER));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.MESSAGE__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.MESSAGE__TYPE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// Fed as keyword, sender, receiver, type; swapping the sender and receiver calls would
		// emit the two expressions in the other order.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordMessageKeyword_0_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getSenderExpressionParserRuleCall_0_2_0(), semanticObject.getSender());
		feeder.accept(grammarAccess.getTypeAccess().getReceiverExpressionParserRuleCall_0_3_0(), semanticObject.getReceiver());
		feeder.accept(grammarAccess.getTypeAccess().getTypeDatatypeParserRuleCall_0_4_0(), semanticObject.getType());
		feeder.finish();
	}
	
	
	/**
	 * Reduce combines Gather's root and type with AllReduce's operator, four required values in
	 * all.
	 */
	protected void sequence_Type(EObject context, Reduce semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REDUCE__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REDUCE__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REDUCE__ROOT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REDUCE__ROOT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REDUCE__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REDUCE__OP));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.REDUCE__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.REDUCE__TYPE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The op value goes through the ReduceOp rule, the same rule AllReduce uses, placed
		// between root and datatype.
		feeder.accept(grammarAccess.getTypeAccess().getKeywordReduceKeyword_4_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getRootExpressionParserRuleCall_4_2_0(), semanticObject.getRoot());
		feeder.accept(grammarAccess.getTypeAccess().getOpReduceOpParserRuleCall_4_3_0(), semanticObject.getOp());
		feeder.accept(grammarAccess.getTypeAccess().getTypeDatatypeParserRuleCall_4_4_0(), semanticObject.getType());
		feeder.finish();
	}
	
	
	/**
	 * Scatter has the same shape as Gather: keyword, root and datatype, each required.
	 */
	protected void sequence_Type(EObject context, Scatter semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.SCATTER__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.SCATTER__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.SCATTER__ROOT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.SCATTER__ROOT));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.SCATTER__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.SCATTER__TYPE));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getTypeAccess().getKeywordScatterKeyword_3_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getRootExpressionParserRuleCall_3_2_0(), semanticObject.getRoot());
		feeder.accept(grammarAccess.getTypeAccess().getTypeDatatypeParserRuleCall_3_3_0(), semanticObject.getType());
		feeder.finish();
	}
	
	
	/**
	 * Sequence is left to the generic sequencer, so its elements are not ordered by this class.
	 */
	protected void sequence_Type(EObject context, Sequence semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Val takes only its keyword and a continuation, both required.
	 */
	protected void sequence_Type(EObject context, Val semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.VAL__KEYWORD) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.VAL__KEYWORD));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.VAL__CONTINUATION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.VAL__CONTINUATION));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getTypeAccess().getKeywordValKeyword_7_1_0(), semanticObject.getKeyword());
		feeder.accept(grammarAccess.getTypeAccess().getContinuationContinuationParserRuleCall_7_2_0(), semanticObject.getContinuation());
		feeder.finish();
	}
	
	
	/**
	 * Not holds an operator and the negated proposition; the proposition is itself a Unary, so
	 * repeated negation nests one Not inside another.
	 */
	protected void sequence_Unary(EObject context, Not semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.NOT__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.NOT__OP));
			if (transientValues.isValueTransient(semanticObject, ParTypesPackage.Literals.NOT__PROP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ParTypesPackage.Literals.NOT__PROP));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The op value is fed to the exclamation-mark keyword element before the operand, matching
		// the prefix form of the rule.
		feeder.accept(grammarAccess.getUnaryAccess().getOpExclamationMarkKeyword_0_1_0(), semanticObject.getOp());
		feeder.accept(grammarAccess.getUnaryAccess().getPropUnaryParserRuleCall_0_2_0(), semanticObject.getProp());
		feeder.finish();
	}
}
