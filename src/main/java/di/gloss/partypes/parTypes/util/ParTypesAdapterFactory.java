/*
 * Maps each model object of the ParTypes package to an adapter by dispatching on its class through
 * a ParTypesSwitch. createAdapter hands the target to modelSwitch, whose cases each call the
 * matching create method. Every create method returns null here, and a null makes the switch try
 * the next broader case (Type, Datatype or Expression) and then createEObjectAdapter. A subclass
 * overrides only the create methods it needs; with none overridden, every object gets a null
 * adapter. isFactoryForType limits the factory to the package and its own objects.
 */
package di.gloss.partypes.parTypes.util;

import di.gloss.partypes.parTypes.AllGather;
import di.gloss.partypes.parTypes.AllReduce;
import di.gloss.partypes.parTypes.ArrayReference;
import di.gloss.partypes.parTypes.ArrayType;
import di.gloss.partypes.parTypes.BooleanLiteral;
import di.gloss.partypes.parTypes.Broadcast;
import di.gloss.partypes.parTypes.Call;
import di.gloss.partypes.parTypes.Choice;
import di.gloss.partypes.parTypes.Continuation;
import di.gloss.partypes.parTypes.Datatype;
import di.gloss.partypes.parTypes.DerivedType;
import di.gloss.partypes.parTypes.Expression;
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
import di.gloss.partypes.parTypes.Type;
import di.gloss.partypes.parTypes.Val;
import di.gloss.partypes.parTypes.VariableReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ParTypesAdapterFactory extends AdapterFactoryImpl {

    /**
     * Package singleton shared by all instances of this factory. It is filled on first
     * construction and compared by identity in isFactoryForType.
     */
    protected static ParTypesPackage modelPackage;

    /**
     * Fills modelPackage only while it is still null, so later instances reuse the value set by
     * the first one.
     */
    public ParTypesAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ParTypesPackage.eINSTANCE;
        }
    }

    /**
     * Answers true for the package object itself or for any EObject whose class belongs to that
     * package, compared by reference. Any other value, null included, gives false; for example, an
     * EObject from another package fails the second test.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Routes each case of the switch to the matching create method. A case returning null lets the
     * switch try the broader case next. So a Gather whose createGatherAdapter returns null gets
     * createTypeAdapter's result, and failing that createEObjectAdapter's.
     */
    protected ParTypesSwitch<Adapter> modelSwitch =
        new ParTypesSwitch<Adapter>() {
            @Override
            public Adapter caseProtocol(Protocol object) {
                return createProtocolAdapter();
            }
            @Override
            public Adapter caseType(Type object) {
                return createTypeAdapter();
            }
            @Override
            public Adapter caseContinuation(Continuation object) {
                return createContinuationAdapter();
            }
            @Override
            public Adapter caseDatatype(Datatype object) {
                return createDatatypeAdapter();
            }
            @Override
            public Adapter caseExpression(Expression object) {
                return createExpressionAdapter();
            }
            @Override
            public Adapter caseMessage(Message object) {
                return createMessageAdapter();
            }
            @Override
            public Adapter caseBroadcast(Broadcast object) {
                return createBroadcastAdapter();
            }
            @Override
            public Adapter caseGather(Gather object) {
                return createGatherAdapter();
            }
            @Override
            public Adapter caseScatter(Scatter object) {
                return createScatterAdapter();
            }
            @Override
            public Adapter caseReduce(Reduce object) {
                return createReduceAdapter();
            }
            @Override
            public Adapter caseAllReduce(AllReduce object) {
                return createAllReduceAdapter();
            }
            @Override
            public Adapter caseAllGather(AllGather object) {
                return createAllGatherAdapter();
            }
            @Override
            public Adapter caseVal(Val object) {
                return createValAdapter();
            }
            @Override
            public Adapter caseForEach(ForEach object) {
                return createForEachAdapter();
            }
            @Override
            public Adapter caseChoice(Choice object) {
                return createChoiceAdapter();
            }
            @Override
            public Adapter caseSequence(Sequence object) {
                return createSequenceAdapter();
            }
            @Override
            public Adapter caseArrayType(ArrayType object) {
                return createArrayTypeAdapter();
            }
            @Override
            public Adapter casePrimitiveType(PrimitiveType object) {
                return createPrimitiveTypeAdapter();
            }
            @Override
            public Adapter caseDerivedType(DerivedType object) {
                return createDerivedTypeAdapter();
            }
            @Override
            public Adapter caseRefinementType(RefinementType object) {
                return createRefinementTypeAdapter();
            }
            @Override
            public Adapter caseForall(Forall object) {
                return createForallAdapter();
            }
            @Override
            public Adapter caseIf(If object) {
                return createIfAdapter();
            }
            @Override
            public Adapter caseProposition(Proposition object) {
                return createPropositionAdapter();
            }
            @Override
            public Adapter caseTerm(Term object) {
                return createTermAdapter();
            }
            @Override
            public Adapter caseNot(Not object) {
                return createNotAdapter();
            }
            @Override
            public Adapter caseArrayReference(ArrayReference object) {
                return createArrayReferenceAdapter();
            }
            @Override
            public Adapter caseBooleanLiteral(BooleanLiteral object) {
                return createBooleanLiteralAdapter();
            }
            @Override
            public Adapter caseIntegerLiteral(IntegerLiteral object) {
                return createIntegerLiteralAdapter();
            }
            @Override
            public Adapter caseVariableReference(VariableReference object) {
                return createVariableReferenceAdapter();
            }
            @Override
            public Adapter caseCall(Call object) {
                return createCallAdapter();
            }
            // Reached when every more specific create method along the object's chain returned
            // null, or when the class has no specific case.
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Casts the target to EObject, so a Notifier that is not an EObject throws ClassCastException.
     * The adapter returned is whatever the switch chain yields, and is null when no create method
     * along it is overridden.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Each create method below returns null, meaning no adapter for that class. Overriding one in
     * a subclass supplies an adapter for that class. For Type, Datatype and Expression, it also
     * supplies one for subclasses whose own create method still returns null.
     */
    public Adapter createProtocolAdapter() {
        return null;
    }


    /**
     * Fallback for Message, Broadcast, Gather, Scatter, Reduce, AllReduce, AllGather, Val,
     * ForEach, Choice and Sequence whenever their own create method returns null.
     */
    public Adapter createTypeAdapter() {
        return null;
    }


    /**
     * Continuation has no broader case, so a null here goes straight to createEObjectAdapter.
     */
    public Adapter createContinuationAdapter() {
        return null;
    }


    /**
     * Fallback for ArrayType, PrimitiveType, DerivedType and RefinementType whenever their own
     * create method returns null.
     */
    public Adapter createDatatypeAdapter() {
        return null;
    }


    /**
     * Fallback for Forall, If, Proposition, Term, Not, ArrayReference, BooleanLiteral,
     * IntegerLiteral, VariableReference and Call whenever their own create method returns null.
     */
    public Adapter createExpressionAdapter() {
        return null;
    }


    public Adapter createMessageAdapter() {
        return null;
    }


    public Adapter createBroadcastAdapter() {
        return null;
    }


    public Adapter createGatherAdapter() {
        return null;
    }


    public Adapter createScatterAdapter() {
        return null;
    }


    public Adapter createReduceAdapter() {
        return null;
    }


    public Adapter createAllReduceAdapter() {
        return null;
    }


    public Adapter createAllGatherAdapter() {
        return null;
    }


    public Adapter createValAdapter() {
        return null;
    }


    public Adapter createForEachAdapter() {
        return null;
    }


    public Adapter createChoiceAdapter() {
        return null;
    }


    public Adapter createSequenceAdapter() {
        return null;
    }


    public Adapter createArrayTypeAdapter() {
        return null;
    }


    public Adapter createPrimitiveTypeAdapter() {
        return null;
    }


    public Adapter createDerivedTypeAdapter() {
        return null;
    }


    public Adapter createRefinementTypeAdapter() {
        return null;
    }


    public Adapter createForallAdapter() {
        return null;
    }


    public Adapter createIfAdapter() {
        return null;
    }


    public Adapter createPropositionAdapter() {
        return null;
    }


    public Adapter createTermAdapter() {
        return null;
    }


    public Adapter createNotAdapter() {
        return null;
    }


    public Adapter createArrayReferenceAdapter() {
        return null;
    }


    public Adapter createBooleanLiteralAdapter() {
        return null;
    }


    public Adapter createIntegerLiteralAdapter() {
        return null;
    }


    public Adapter createVariableReferenceAdapter() {
        return null;
    }


    /**
     * Last of the specific create methods; a null here sends a Call object on to
     * createExpressionAdapter.
     */
    public Adapter createCallAdapter() {
        return null;
    }


    /**
     * Last resort of every chain. Its null is what createAdapter returns when nothing more
     * specific gave an adapter.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
