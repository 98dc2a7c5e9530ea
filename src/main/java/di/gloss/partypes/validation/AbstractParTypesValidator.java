/*
 * Gives the Xtext declarative validator its list of EMF packages, holding only the ParTypes
 * package instance, so its checks apply to that package's model objects.
 */
package di.gloss.partypes.validation;

import di.gloss.partypes.parTypes.ParTypesPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;

public class AbstractParTypesValidator extends AbstractDeclarativeValidator {
    protected List<EPackage> getEPackages() {
        List<EPackage> result = new ArrayList<EPackage>();
        result.add(ParTypesPackage.eINSTANCE);
        return result;
    }
}
