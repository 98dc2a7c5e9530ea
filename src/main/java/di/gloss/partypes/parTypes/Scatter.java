/*
 * Scatter step holding a keyword string, a root expression and a datatype.
 */
package di.gloss.partypes.parTypes;

public interface Scatter extends Type {
    String getKeyword();

    void setKeyword(String value);

    Expression getRoot();

    void setRoot(Expression value);

    Datatype getType();

    void setType(Datatype value);
}
