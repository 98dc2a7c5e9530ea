/*
 * The float carrier: instances are equal by class, and VCC prints it as float.
 */
package di.gloss.partypes.internal;

public class TFloat extends BaseType {
}
