/*
 * Root model object: a named protocol with a size expression and a body type.
 */
package di.gloss.partypes.parTypes;

import org.eclipse.emf.ecore.EObject;

public interface Protocol extends EObject {
    String getName();

    void setName(String value);

    Expression getSize();

    void setSize(Expression value);

    Type getBody();

    void setBody(Type value);
}
