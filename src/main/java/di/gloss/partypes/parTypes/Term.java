/*
 * Binary expression with the same left, operator and right layout as Proposition.
 */
package di.gloss.partypes.parTypes;

public interface Term extends Expression {
    Expression getLeft();

    void setLeft(Expression value);

    String getOp();

    void setOp(String value);

    Expression getRight();

    void setRight(Expression value);
}
