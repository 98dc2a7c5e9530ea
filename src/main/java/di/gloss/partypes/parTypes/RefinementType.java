/*
 * Datatype narrowed by a proposition over a declared variable name and a base datatype.
 */
package di.gloss.partypes.parTypes;

public interface RefinementType extends Datatype {
    String getVardecl();

    void setVardecl(String value);

    Datatype getType();

    void setType(Datatype value);

    Expression getProposition();

    void setProposition(Expression value);
}
