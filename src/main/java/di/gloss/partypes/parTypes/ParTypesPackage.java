/*
 * Holds the EMF metadata for the parTypes model: each model class gets an integer classifier ID,
 * per-class feature IDs, and a getter for its EClass, EAttribute or EReference descriptor. The
 * shared eINSTANCE is built by ParTypesPackageImpl.init() when this interface loads. The nested
 * Literals constants all read from that instance, so using Literals forces initialization first.
 * Feature IDs start at 0 in every class because the bases Type, Datatype and Expression declare no
 * features, and each FEATURE_COUNT is the last feature ID plus one.
 */
package di.gloss.partypes.parTypes;

import di.gloss.partypes.parTypes.impl.ParTypesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ParTypesPackage extends EPackage {
	/**
	 * Package name and namespace prefix; the namespace URI below is the key EMF registries use to
	 * find this package, so changing it stops models saved under the old URI from resolving here.
	 */
	String eNAME = "parTypes";
	String eNS_URI = "http://www.gloss.di/partypes/ParTypes";
	String eNS_PREFIX = "parTypes";
	/**
	 * Initialized once when the interface is first loaded; all Literals constants and descriptor
	 * lookups go through this single instance.
	 */
	ParTypesPackage eINSTANCE = ParTypesPackageImpl.init();
	/**
	 * Classifier IDs run from 0 to 29 in declaration order, one per model class, and index the
	 * package's classifier list, so inserting a class means renumbering every class after it.
	 */
	int PROTOCOL = 0;
	/**
	 * Feature IDs are positions within the owning class: for Protocol, name is 0, size 1 and body
	 * 2, which gives a count of 3.
	 */
	int PROTOCOL__NAME = 0;
	int PROTOCOL__SIZE = 1;
	int PROTOCOL__BODY = 2;
	int PROTOCOL_FEATURE_COUNT = 3;

	/**
	 * Type has no features, so its subclasses such as Reduce and Sequence start their own feature
	 * IDs at 0; adding a feature here would shift the IDs of its subclasses by one.
	 */
	int TYPE = 1;
	int TYPE_FEATURE_COUNT = 0;
	/**
	 * Continuation pairs a declared variable name, held as a string attribute, with a type
	 * reference.
	 */
	int CONTINUATION = 2;

	int CONTINUATION__VARDECL = 0;

	int CONTINUATION__TYPE = 1;

	int CONTINUATION_FEATURE_COUNT = 2;

	/**
	 * Datatype and Expression are also feature-less bases, so PrimitiveType, RefinementType,
	 * Proposition, Term and VariableReference number their features from 0.
	 */
	int DATATYPE = 3;

	int DATATYPE_FEATURE_COUNT = 0;
	int EXPRESSION = 4;

	int EXPRESSION_FEATURE_COUNT = 0;
	/**
	 * Message keeps a keyword string at 0, followed by three references (sender, receiver, type)
	 * at 1 to 3.
	 */
	int MESSAGE = 5;

	int MESSAGE__KEYWORD = 0;

	int MESSAGE__SENDER = 1;

	int MESSAGE__RECEIVER = 2;

	int MESSAGE__TYPE = 3;

	int MESSAGE_FEATURE_COUNT = 4;

	/**
	 * Broadcast, Gather and Scatter all put keyword at 0 and root at 1; Broadcast's third slot is
	 * a continuation, while Gather and Scatter hold a type there.
	 */
	int BROADCAST = 6;

	int BROADCAST__KEYWORD = 0;

	int BROADCAST__ROOT = 1;

	int BROADCAST__CONTINUATION = 2;

	int BROADCAST_FEATURE_COUNT = 3;

	int GATHER = 7;

	int GATHER__KEYWORD = 0;

	int GATHER__ROOT = 1;

	int GATHER__TYPE = 2;

	int GATHER_FEATURE_COUNT = 3;

	int SCATTER = 8;

	int SCATTER__KEYWORD = 0;

	int SCATTER__ROOT = 1;

	int SCATTER__TYPE = 2;

	int SCATTER_FEATURE_COUNT = 3;

	/**
	 * Reduce adds an operator attribute between root and type (keyword 0, root 1, op 2, type 3),
	 * so its count is 4 rather than Gather's 3.
	 */
	int REDUCE = 9;

	int REDUCE__KEYWORD = 0;

	int REDUCE__ROOT = 1;

	int REDUCE__OP = 2;

	int REDUCE__TYPE = 3;

	int REDUCE_FEATURE_COUNT = 4;

	/**
	 * AllReduce has no root, so op moves to slot 1 and the continuation to 2; AllGather also drops
	 * op, which leaves its continuation at 1.
	 */
	int ALL_REDUCE = 10;

	int ALL_REDUCE__KEYWORD = 0;

	int ALL_REDUCE__OP = 1;

	int ALL_REDUCE__CONTINUATION = 2;

	int ALL_REDUCE_FEATURE_COUNT = 3;

	int ALL_GATHER = 11;

	int ALL_GATHER__KEYWORD = 0;

	int ALL_GATHER__CONTINUATION = 1;

	int ALL_GATHER_FEATURE_COUNT = 2;

	/**
	 * Val holds only a keyword and a continuation, matching the two accessor pairs on the Val
	 * interface.
	 */
	int VAL = 12;

	int VAL__KEYWORD = 0;

	int VAL__CONTINUATION = 1;

	int VAL_FEATURE_COUNT = 2;

	/**
	 * ForEach has the most features here, five: keyword, a variable-name attribute, from and to
	 * references, and a body.
	 */
	int FOR_EACH = 13;

	int FOR_EACH__KEYWORD = 0;

	int FOR_EACH__VARDECL = 1;

	int FOR_EACH__FROM = 2;

	int FOR_EACH__TO = 3;

	int FOR_EACH__BODY = 4;

	int FOR_EACH_FEATURE_COUNT = 5;

	/**
	 * Choice branches on a proposition reference and keeps its left and right alternatives at 2
	 * and 3.
	 */
	int CHOICE = 14;

	int CHOICE__KEYWORD = 0;

	int CHOICE__PROP = 1;

	int CHOICE__LEFT = 2;

	int CHOICE__RIGHT = 3;

	int CHOICE_FEATURE_COUNT = 4;

	/**
	 * Sequence's only feature is the many-valued elements list that Sequence.getElements()
	 * returns.
	 */
	int SEQUENCE = 15;

	int SEQUENCE__ELEMENTS = 0;

	int SEQUENCE_FEATURE_COUNT = 1;

	/**
	 * ArrayType refers to its content first and its length second.
	 */
	int ARRAY_TYPE = 16;

	int ARRAY_TYPE__CONTENT = 0;

	int ARRAY_TYPE__LENGTH = 1;

	int ARRAY_TYPE_FEATURE_COUNT = 2;

	/**
	 * PrimitiveType and DerivedType each store their type as a single string attribute, not as a
	 * reference.
	 */
	int PRIMITIVE_TYPE = 17;

	int PRIMITIVE_TYPE__TYPE = 0;

	int PRIMITIVE_TYPE_FEATURE_COUNT = 1;

	int DERIVED_TYPE = 18;

	int DERIVED_TYPE__TYPE = 0;

	int DERIVED_TYPE_FEATURE_COUNT = 1;

	/**
	 * RefinementType orders its features as variable name, base type, then proposition, following
	 * the getters on RefinementType.
	 */
	int REFINEMENT_TYPE = 19;

	int REFINEMENT_TYPE__VARDECL = 0;

	int REFINEMENT_TYPE__TYPE = 1;

	int REFINEMENT_TYPE__PROPOSITION = 2;

	int REFINEMENT_TYPE_FEATURE_COUNT = 3;

	/**
	 * Forall binds a name over a from/to range and a proposition; unlike ForEach it has no
	 * keyword, so name is 0.
	 */
	int FORALL = 20;

	int FORALL__NAME = 0;

	int FORALL__FROM = 1;

	int FORALL__TO = 2;

	int FORALL__PROP = 3;

	int FORALL_FEATURE_COUNT = 4;

	/**
	 * If keeps an operator attribute at 1, between its condition and the then/otherwise branches.
	 */
	int IF = 21;

	int IF__CONDITION = 0;

	int IF__OP = 1;

	int IF__THEN = 2;

	int IF__OTHERWISE = 3;

	int IF_FEATURE_COUNT = 4;

	/**
	 * Proposition and Term share the same layout (left 0, op 1, right 2), with op as a string
	 * attribute and both operands as references.
	 */
	int PROPOSITION = 22;

	int PROPOSITION__LEFT = 0;

	int PROPOSITION__OP = 1;

	int PROPOSITION__RIGHT = 2;

	int PROPOSITION_FEATURE_COUNT = 3;

	int TERM = 23;

	int TERM__LEFT = 0;

	int TERM__OP = 1;

	int TERM__RIGHT = 2;

	int TERM_FEATURE_COUNT = 3;

	/**
	 * Not places its operator string before the negated proposition.
	 */
	int NOT = 24;

	int NOT__OP = 0;

	int NOT__PROP = 1;

	int NOT_FEATURE_COUNT = 2;

	/**
	 * ArrayReference pairs a left reference with an index reference.
	 */
	int ARRAY_REFERENCE = 25;

	int ARRAY_REFERENCE__LEFT = 0;
	int ARRAY_REFERENCE__INDEX = 1;
	int ARRAY_REFERENCE_FEATURE_COUNT = 2;

	/**
	 * The boolean and integer literals each keep their value in one attribute at ID 0.
	 */
	int BOOLEAN_LITERAL = 26;

	int BOOLEAN_LITERAL__VALUE = 0;

	int BOOLEAN_LITERAL_FEATURE_COUNT = 1;

	int INTEGER_LITERAL = 27;

	int INTEGER_LITERAL__VALUE = 0;

	int INTEGER_LITERAL_FEATURE_COUNT = 1;

	/**
	 * VariableReference names its variable with a string, not with a reference to a declaration.
	 */
	int VARIABLE_REFERENCE = 28;

	int VARIABLE_REFERENCE__NAME = 0;

	int VARIABLE_REFERENCE_FEATURE_COUNT = 1;
	/**
	 * Call is the last class, at ID 29, and has a single parameter reference.
	 */
	int CALL = 29;

	int CALL__PARAMETER = 0;

	int CALL_FEATURE_COUNT = 1;

	/**
	 * Each getter returns a descriptor from the shared package instance; the EClass getters pair
	 * with the class IDs above and the feature getters with the feature IDs.
	 */
	EClass getProtocol();

	/**
	 * String-valued features come back as EAttribute and object-valued ones as EReference, and
	 * both are EStructuralFeature, so generic code can handle them alike.
	 */
	EAttribute getProtocol_Name();

	EReference getProtocol_Size();

	EReference getProtocol_Body();

	EClass getType();

	EClass getContinuation();

	EAttribute getContinuation_Vardecl();

	EReference getContinuation_Type();

	EClass getDatatype();

	EClass getExpression();

	EClass getMessage();

	EAttribute getMessage_Keyword();

	EReference getMessage_Sender();

	EReference getMessage_Receiver();

	EReference getMessage_Type();

	EClass getBroadcast();

	EAttribute getBroadcast_Keyword();

	EReference getBroadcast_Root();

	EReference getBroadcast_Continuation();

	EClass getGather();

	EAttribute getGather_Keyword();

	EReference getGather_Root();

	EReference getGather_Type();

	EClass getScatter();

	EAttribute getScatter_Keyword();

	EReference getScatter_Root();

	EReference getScatter_Type();

	EClass getReduce();

	EAttribute getReduce_Keyword();

	EReference getReduce_Root();

	/**
	 * Reduce's op is a plain attribute, while its root and type are references.
	 */
	EAttribute getReduce_Op();

	EReference getReduce_Type();

	EClass getAllReduce();
	
	EAttribute getAllReduce_Keyword();

	EAttribute getAllReduce_Op();

	EReference getAllReduce_Continuation();

	EClass getAllGather();
	
	EAttribute getAllGather_Keyword();

	EReference getAllGather_Continuation();

	EClass getVal();
	
	EAttribute getVal_Keyword();

	EReference getVal_Continuation();

	EClass getForEach();

	EAttribute getForEach_Keyword();

	EAttribute getForEach_Vardecl();

	EReference getForEach_From();

	EReference getForEach_To();

	EReference getForEach_Body();

	EClass getChoice();

	EAttribute getChoice_Keyword();

	EReference getChoice_Prop();

	EReference getChoice_Left();

	EReference getChoice_Right();

	EClass getSequence();

	/**
	 * Returns the descriptor for the many-valued list feature, not the list itself.
	 */
	EReference getSequence_Elements();

	EClass getArrayType();

	EReference getArrayType_Content();

	EReference getArrayType_Length();

	EClass getPrimitiveType();

	EAttribute getPrimitiveType_Type();

	EClass getDerivedType();

	EAttribute getDerivedType_Type();

	EClass getRefinementType();

	EAttribute getRefinementType_Vardecl();

	EReference getRefinementType_Type();

	EReference getRefinementType_Proposition();

	EClass getForall();

	EAttribute getForall_Name();

	EReference getForall_From();

	EReference getForall_To();

	EReference getForall_Prop();

	EClass getIf();

	EReference getIf_Condition();

	EAttribute getIf_Op();

	EReference getIf_Then();

	EReference getIf_Otherwise();

	EClass getProposition();

	EReference getProposition_Left();

	EAttribute getProposition_Op();

	EReference getProposition_Right();

	EClass getTerm();

	EReference getTerm_Left();

	EAttribute getTerm_Op();

	EReference getTerm_Right();

	EClass getNot();

	EAttribute getNot_Op();

	EReference getNot_Prop();

	EClass getArrayReference();

	EReference getArrayReference_Left();

	EReference getArrayReference_Index();

	EClass getBooleanLiteral();

	EAttribute getBooleanLiteral_Value();

	EClass getIntegerLiteral();

	EAttribute getIntegerLiteral_Value();

	EClass getVariableReference();

	EAttribute getVariableReference_Name();

	EClass getCall();

	EReference getCall_Parameter();

	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	ParTypesFactory getParTypesFactory();

	/**
	 * The constants are resolved once, when Literals is first used. Each name matches an int
	 * constant above but holds the descriptor object instead of an ID.
	 */
	public interface Literals {
		/**
		 * Reading any field here loads ParTypesPackage first, so eINSTANCE is already set.
		 */
		EClass PROTOCOL = ParTypesPackage.eINSTANCE.getProtocol();
		EAttribute PROTOCOL__NAME = ParTypesPackage.eINSTANCE.getProtocol_Name();
		EReference PROTOCOL__SIZE = ParTypesPackage.eINSTANCE.getProtocol_Size();
		EReference PROTOCOL__BODY = ParTypesPackage.eINSTANCE.getProtocol_Body();
		EClass TYPE = ParTypesPackage.eINSTANCE.getType();

		EClass CONTINUATION = ParTypesPackage.eINSTANCE.getContinuation();
		EAttribute CONTINUATION__VARDECL = ParTypesPackage.eINSTANCE.getContinuation_Vardecl();
		EReference CONTINUATION__TYPE = ParTypesPackage.eINSTANCE.getContinuation_Type();
		EClass DATATYPE = ParTypesPackage.eINSTANCE.getDatatype();

		EClass EXPRESSION = ParTypesPackage.eINSTANCE.getExpression();

		EClass MESSAGE = ParTypesPackage.eINSTANCE.getMessage();

		EAttribute MESSAGE__KEYWORD = ParTypesPackage.eINSTANCE.getMessage_Keyword();

		EReference MESSAGE__SENDER = ParTypesPackage.eINSTANCE.getMessage_Sender();

		EReference MESSAGE__RECEIVER = ParTypesPackage.eINSTANCE.getMessage_Receiver();

		EReference MESSAGE__TYPE = ParTypesPackage.eINSTANCE.getMessage_Type();

		EClass BROADCAST = ParTypesPackage.eINSTANCE.getBroadcast();

		EAttribute BROADCAST__KEYWORD = ParTypesPackage.eINSTANCE.getBroadcast_Keyword();

		EReference BROADCAST__ROOT = ParTypesPackage.eINSTANCE.getBroadcast_Root();

		EReference BROADCAST__CONTINUATION = ParTypesPackage.eINSTANCE.getBroadcast_Continuation();

		EClass GATHER = ParTypesPackage.eINSTANCE.getGather();

		EAttribute GATHER__KEYWORD = ParTypesPackage.eINSTANCE.getGather_Keyword();

		EReference GATHER__ROOT = ParTypesPackage.eINSTANCE.getGather_Root();

		EReference GATHER__TYPE = ParTypesPackage.eINSTANCE.getGather_Type();

		EClass SCATTER = ParTypesPackage.eINSTANCE.getScatter();

		EAttribute SCATTER__KEYWORD = ParTypesPackage.eINSTANCE.getScatter_Keyword();

		EReference SCATTER__ROOT = ParTypesPackage.eINSTANCE.getScatter_Root();

		EReference SCATTER__TYPE = ParTypesPackage.eINSTANCE.getScatter_Type();

		EClass REDUCE = ParTypesPackage.eINSTANCE.getReduce();

		EAttribute REDUCE__KEYWORD = ParTypesPackage.eINSTANCE.getReduce_Keyword();

		EReference REDUCE__ROOT = ParTypesPackage.eINSTANCE.getReduce_Root();

		EAttribute REDUCE__OP = ParTypesPackage.eINSTANCE.getReduce_Op();

		EReference REDUCE__TYPE = ParTypesPackage.eINSTANCE.getReduce_Type();

		EClass ALL_REDUCE = ParTypesPackage.eINSTANCE.getAllReduce();
		
		EAttribute ALL_REDUCE__KEYWORD = ParTypesPackage.eINSTANCE.getAllReduce_Keyword();

		EAttribute ALL_REDUCE__OP = ParTypesPackage.eINSTANCE.getAllReduce_Op();

		EReference ALL_REDUCE__CONTINUATION = ParTypesPackage.eINSTANCE.getAllReduce_Continuation();

		EClass ALL_GATHER = ParTypesPackage.eINSTANCE.getAllGather();
		
		EAttribute ALL_GATHER__KEYWORD = ParTypesPackage.eINSTANCE.getAllGather_Keyword();

		EReference ALL_GATHER__CONTINUATION = ParTypesPackage.eINSTANCE.getAllGather_Continuation();

		EClass VAL = ParTypesPackage.eINSTANCE.getVal();
		
		EAttribute VAL__KEYWORD = ParTypesPackage.eINSTANCE.getVal_Keyword();

		EReference VAL__CONTINUATION = ParTypesPackage.eINSTANCE.getVal_Continuation();

		EClass FOR_EACH = ParTypesPackage.eINSTANCE.getForEach();

		EAttribute FOR_EACH__KEYWORD = ParTypesPackage.eINSTANCE.getForEach_Keyword();

		EAttribute FOR_EACH__VARDECL = ParTypesPackage.eINSTANCE.getForEach_Vardecl();

		EReference FOR_EACH__FROM = ParTypesPackage.eINSTANCE.getForEach_From();

		EReference FOR_EACH__TO = ParTypesPackage.eINSTANCE.getForEach_To();

		EReference FOR_EACH__BODY = ParTypesPackage.eINSTANCE.getForEach_Body();

		EClass CHOICE = ParTypesPackage.eINSTANCE.getChoice();

		EAttribute CHOICE__KEYWORD = ParTypesPackage.eINSTANCE.getChoice_Keyword();

		EReference CHOICE__PROP = ParTypesPackage.eINSTANCE.getChoice_Prop();

		EReference CHOICE__LEFT = ParTypesPackage.eINSTANCE.getChoice_Left();

		EReference CHOICE__RIGHT = ParTypesPackage.eINSTANCE.getChoice_Right();

		EClass SEQUENCE = ParTypesPackage.eINSTANCE.getSequence();

		EReference SEQUENCE__ELEMENTS = ParTypesPackage.eINSTANCE.getSequence_Elements();

		EClass ARRAY_TYPE = ParTypesPackage.eINSTANCE.getArrayType();

		EReference ARRAY_TYPE__CONTENT = ParTypesPackage.eINSTANCE.getArrayType_Content();

		EReference ARRAY_TYPE__LENGTH = ParTypesPackage.eINSTANCE.getArrayType_Length();

		EClass PRIMITIVE_TYPE = ParTypesPackage.eINSTANCE.getPrimitiveType();

		EAttribute PRIMITIVE_TYPE__TYPE = ParTypesPackage.eINSTANCE.getPrimitiveType_Type();

		EClass DERIVED_TYPE = ParTypesPackage.eINSTANCE.getDerivedType();

		EAttribute DERIVED_TYPE__TYPE = ParTypesPackage.eINSTANCE.getDerivedType_Type();

		EClass REFINEMENT_TYPE = ParTypesPackage.eINSTANCE.getRefinementType();

		EAttribute REFINEMENT_TYPE__VARDECL = ParTypesPackage.eINSTANCE.getRefinementType_Vardecl();

		EReference REFINEMENT_TYPE__TYPE = ParTypesPackage.eINSTANCE.getRefinementType_Type();

		EReference REFINEMENT_TYPE__PROPOSITION = ParTypesPackage.eINSTANCE.getRefinementType_Proposition();

		EClass FORALL = ParTypesPackage.eINSTANCE.getForall();

		EAttribute FORALL__NAME = ParTypesPackage.eINSTANCE.getForall_Name();

		EReference FORALL__FROM = ParTypesPackage.eINSTANCE.getForall_From();

		EReference FORALL__TO = ParTypesPackage.eINSTANCE.getForall_To();

		EReference FORALL__PROP = ParTypesPackage.eINSTANCE.getForall_Prop();

		EClass IF = ParTypesPackage.eINSTANCE.getIf();

		EReference IF__CONDITION = ParTypesPackage.eINSTANCE.getIf_Condition();

		EAttribute IF__OP = ParTypesPackage.eINSTANCE.getIf_Op();

		EReference IF__THEN = ParTypesPackage.eINSTANCE.getIf_Then();

		EReference IF__OTHERWISE = ParTypesPackage.eINSTANCE.getIf_Otherwise();

		EClass PROPOSITION = ParTypesPackage.eINSTANCE.getProposition();

		EReference PROPOSITION__LEFT = ParTypesPackage.eINSTANCE.getProposition_Left();

		EAttribute PROPOSITION__OP = ParTypesPackage.eINSTANCE.getProposition_Op();

		EReference PROPOSITION__RIGHT = ParTypesPackage.eINSTANCE.getProposition_Right();

		EClass TERM = ParTypesPackage.eINSTANCE.getTerm();

		EReference TERM__LEFT = ParTypesPackage.eINSTANCE.getTerm_Left();

		EAttribute TERM__OP = ParTypesPackage.eINSTANCE.getTerm_Op();

		EReference TERM__RIGHT = ParTypesPackage.eINSTANCE.getTerm_Right();

		EClass NOT = ParTypesPackage.eINSTANCE.getNot();

		EAttribute NOT__OP = ParTypesPackage.eINSTANCE.getNot_Op();

		EReference NOT__PROP = ParTypesPackage.eINSTANCE.getNot_Prop();

		EClass ARRAY_REFERENCE = ParTypesPackage.eINSTANCE.getArrayReference();

		EReference ARRAY_REFERENCE__LEFT = ParTypesPackage.eINSTANCE.getArrayReference_Left();
		EReference ARRAY_REFERENCE__INDEX = ParTypesPackage.eINSTANCE.getArrayReference_Index();

		EClass BOOLEAN_LITERAL = ParTypesPackage.eINSTANCE.getBooleanLiteral();

		EAttribute BOOLEAN_LITERAL__VALUE = ParTypesPackage.eINSTANCE.getBooleanLiteral_Value();

		EClass INTEGER_LITERAL = ParTypesPackage.eINSTANCE.getIntegerLiteral();

		EAttribute INTEGER_LITERAL__VALUE = ParTypesPackage.eINSTANCE.getIntegerLiteral_Value();

		EClass VARIABLE_REFERENCE = ParTypesPackage.eINSTANCE.getVariableReference();

		EAttribute VARIABLE_REFERENCE__NAME = ParTypesPackage.eINSTANCE.getVariableReference_Name();

		EClass CALL = ParTypesPackage.eINSTANCE.getCall();

		/**
		 * This is the last literal; a new class or feature needs an entry here as well as an ID
		 * constant and a getter above.
		 */
		EReference CALL__PARAMETER = ParTypesPackage.eINSTANCE.getCall_Parameter();
	}
}
