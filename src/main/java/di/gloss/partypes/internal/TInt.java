/*
 * The int carrier: instances are equal by class, and VCC prints it as int.
 */
package di.gloss.partypes.internal;

public class TInt extends BaseType {
}
