/*
 * Reduce step naming a root expression, an operator string and the datatype it carries.
 */
package di.gloss.partypes.parTypes;

public interface Reduce extends Type {
    String getKeyword();

    void setKeyword(String value);

    Expression getRoot();

    void setRoot(Expression value);

    String getOp();

    void setOp(String value);

    Datatype getType();

    void setType(Datatype value);
}
