/*
 * Dispatches on the class of a ParTypes model object and returns a value of type T computed by
 * overridable case methods. doSwitch picks the case by classifier ID, casts the object, and calls
 * the most specific case first. A null result falls back to the broader Type, Datatype or
 * Expression case and then to defaultCase. Every case method here returns null, so a subclass
 * overrides only the cases it handles and lets the rest fall through. isSwitchFor tells the
 * inherited dispatch which package this switch handles.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ParTypesSwitch<T> extends Switch<T> {

    /**
     * Package singleton shared by every instance of this switch, separate from the field of the
     * same name in ParTypesAdapterFactory. It is set on first construction.
     */
    protected static ParTypesPackage modelPackage;

    /**
     * Assigns modelPackage only while it is still null, so every later instance keeps the first
     * value.
     */
    public ParTypesSwitch() {
        if (modelPackage == null) {
            modelPackage = ParTypesPackage.eINSTANCE;
        }
    }

    /**
     * Matches the package by identity. The inherited EMF Switch uses this answer to decide whether
     * to dispatch an object's class through the classifier-ID switch below; for other packages it
     * does not.
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    // Case labels are the classifier IDs of the model package.
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Each branch casts the object to the class the ID names, so the ID must match the
        // object's real class or the cast throws ClassCastException. Branches try up to three
        // steps and return the first non-null: the object's own case, then the broader case
        // (caseType for IDs 5 to 15, caseDatatype for 16 to 19, caseExpression for 20 to 29), then
        // defaultCase. For a Reduce (ID 9) whose caseReduce gives null while caseType gives a
        // value v, the result is v and defaultCase is not called.
        switch (classifierID) {
            // IDs 0 to 4 have no broader case, so each goes from its own case straight to
            // defaultCase.
            case 0: {
                Protocol protocol = (Protocol)theEObject;
                T result = caseProtocol(protocol);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                Type type = (Type)theEObject;
                T result = caseType(type);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                Continuation continuation = (Continuation)theEObject;
                T result = caseContinuation(continuation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                Datatype datatype = (Datatype)theEObject;
                T result = caseDatatype(datatype);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                Expression expression = (Expression)theEObject;
                T result = caseExpression(expression);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Message opens the run of IDs 5 to 15 that fall back to caseType, so overriding
            // caseType alone covers all eleven of them.
            case 5: {
                Message message = (Message)theEObject;
                T result = caseMessage(message);
                if (result == null) result = caseType(message);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                Broadcast broadcast = (Broadcast)theEObject;
                T result = caseBroadcast(broadcast);
                if (result == null) result = caseType(broadcast);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                Gather gather = (Gather)theEObject;
                T result = caseGather(gather);
                if (result == null) result = caseType(gather);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                Scatter scatter = (Scatter)theEObject;
                T result = caseScatter(scatter);
                if (result == null) result = caseType(scatter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                Reduce reduce = (Reduce)theEObject;
                T result = caseReduce(reduce);
                if (result == null) result = caseType(reduce);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                AllReduce allReduce = (AllReduce)theEObject;
                T result = caseAllReduce(allReduce);
                if (result == null) result = caseType(allReduce);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                AllGather allGather = (AllGather)theEObject;
                T result = caseAllGather(allGather);
                if (result == null) result = caseType(allGather);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                Val val = (Val)theEObject;
                T result = caseVal(val);
                if (result == null) result = caseType(val);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                ForEach forEach = (ForEach)theEObject;
                T result = caseForEach(forEach);
                if (result == null) result = caseType(forEach);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                Choice choice = (Choice)theEObject;
                T result = caseChoice(choice);
                if (result == null) result = caseType(choice);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                Sequence sequence = (Sequence)theEObject;
                T result = caseSequence(sequence);
                if (result == null) result = caseType(sequence);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs 16 to 19 fall back to caseDatatype instead of caseType.
            case 16: {
                ArrayType arrayType = (ArrayType)theEObject;
                T result = caseArrayType(arrayType);
                if (result == null) result = caseDatatype(arrayType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                PrimitiveType primitiveType = (PrimitiveType)theEObject;
                T result = casePrimitiveType(primitiveType);
                if (result == null) result = caseDatatype(primitiveType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                DerivedType derivedType = (DerivedType)theEObject;
                T result = caseDerivedType(derivedType);
                if (result == null) result = caseDatatype(derivedType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                RefinementType refinementType = (RefinementType)theEObject;
                T result = caseRefinementType(refinementType);
                if (result == null) result = caseDatatype(refinementType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs 20 to 29 fall back to caseExpression.
            case 20: {
                Forall forall = (Forall)theEObject;
                T result = caseForall(forall);
                if (result == null) result = caseExpression(forall);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                If ifObject = (If)theEObject;
                T result = caseIf(ifObject);
                if (result == null) result = caseExpression(ifObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 22: {
                Proposition proposition = (Proposition)theEObject;
                T result = caseProposition(proposition);
                if (result == null) result = caseExpression(proposition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                Term term = (Term)theEObject;
                T result = caseTerm(term);
                if (result == null) result = caseExpression(term);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                Not not = (Not)theEObject;
                T result = caseNot(not);
                if (result == null) result = caseExpression(not);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                ArrayReference arrayReference = (ArrayReference)theEObject;
                T result = caseArrayReference(arrayReference);
                if (result == null) result = caseExpression(arrayReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 26: {
                BooleanLiteral booleanLiteral = (BooleanLiteral)theEObject;
                T result = caseBooleanLiteral(booleanLiteral);
                if (result == null) result = caseExpression(booleanLiteral);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 27: {
                IntegerLiteral integerLiteral = (IntegerLiteral)theEObject;
                T result = caseIntegerLiteral(integerLiteral);
                if (result == null) result = caseExpression(integerLiteral);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 28: {
                VariableReference variableReference = (VariableReference)theEObject;
                T result = caseVariableReference(variableReference);
                if (result == null) result = caseExpression(variableReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 29: {
                Call call = (Call)theEObject;
                T result = caseCall(call);
                if (result == null) result = caseExpression(call);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An ID outside 0 to 29 skips every specific case and goes to defaultCase.
            default: return defaultCase(theEObject);
        }
    }


    /**
     * Each case method returns null to mean no result, which makes doSwitch move to the next step
     * of the chain. A subclass returns non-null to stop there.
     */
    public T caseProtocol(Protocol object) {
        return null;
    }


    /**
     * Called directly for an object of ID 1 and as the second step for IDs 5 to 15. A non-null
     * return here therefore also answers for those subclasses whose own case returns null.
     */
    public T caseType(Type object) {
        return null;
    }


    /**
     * Continuation has no broader case in doSwitch, so a null here goes straight to defaultCase.
     */
    public T caseContinuation(Continuation object) {
        return null;
    }


    /**
     * Case for ID 3 and also the second step for IDs 16 to 19, so a value returned here serves all
     * four of those subclasses when their own case gives null.
     */
    public T caseDatatype(Datatype object) {
        return null;
    }


    /**
     * Case for ID 4 and also the second step for IDs 20 to 29, covering all ten of those
     * subclasses when their own case gives null.
     */
    public T caseExpression(Expression object) {
        return null;
    }


    /**
     * Returning non-null here keeps caseType from running for Message objects, since the fallback
     * runs only on null.
     */
    public T caseMessage(Message object) {
        return null;
    }


    public T caseBroadcast(Broadcast object) {
        return null;
    }


    public T caseGather(Gather object) {
        return null;
    }


    public T caseScatter(Scatter object) {
        return null;
    }


    public T caseReduce(Reduce object) {
        return null;
    }


    public T caseAllReduce(AllReduce object) {
        return null;
    }


    public T caseAllGather(AllGather object) {
        return null;
    }


    /**
     * Val falls back to caseType, like every ID from 5 to 15.
     */
    public T caseVal(Val object) {
        return null;
    }


    public T caseForEach(ForEach object) {
        return null;
    }


    public T caseChoice(Choice object) {
        return null;
    }


    public T caseSequence(Sequence object) {
        return null;
    }


    public T caseArrayType(ArrayType object) {
        return null;
    }


    public T casePrimitiveType(PrimitiveType object) {
        return null;
    }


    public T caseDerivedType(DerivedType object) {
        return null;
    }


    public T caseRefinementType(RefinementType object) {
        return null;
    }


    /**
     * Reached for ID 20; a non-null value here keeps caseExpression from running for Forall
     * objects.
     */
    public T caseForall(Forall object) {
        return null;
    }


    public T caseIf(If object) {
        return null;
    }


    public T caseProposition(Proposition object) {
        return null;
    }


    public T caseTerm(Term object) {
        return null;
    }


    public T caseNot(Not object) {
        return null;
    }


    public T caseArrayReference(ArrayReference object) {
        return null;
    }


    public T caseBooleanLiteral(BooleanLiteral object) {
        return null;
    }


    public T caseIntegerLiteral(IntegerLiteral object) {
        return null;
    }


    public T caseVariableReference(VariableReference object) {
        return null;
    }


    /**
     * Last specific case; a null here sends a Call to caseExpression and then to defaultCase.
     */
    public T caseCall(Call object) {
        return null;
    }


    /**
     * Final step of every branch. Its null becomes the result of doSwitch when no case along the
     * chain answered, so callers must accept null unless a subclass overrides this method.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
