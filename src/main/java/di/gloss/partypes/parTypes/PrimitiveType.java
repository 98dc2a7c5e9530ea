/*
 * Primitive datatype node that holds its type as a plain string name.
 */
package di.gloss.partypes.parTypes;

public interface PrimitiveType extends Datatype {
    String getType();

    void setType(String value);
}
