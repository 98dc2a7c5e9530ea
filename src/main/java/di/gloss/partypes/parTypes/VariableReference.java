/*
 * Expression that names a variable by a string, not by a reference.
 */
package di.gloss.partypes.parTypes;

public interface VariableReference extends Expression {
    String getName();

    void setName(String value);
}
