/*
 * Binary expression node with two operand expressions joined by an operator string.
 */
package di.gloss.partypes.parTypes;

public interface Proposition extends Expression {
    Expression getLeft();

    void setLeft(Expression value);

    String getOp();

    void setOp(String value);

    Expression getRight();

    void setRight(Expression value);
}
