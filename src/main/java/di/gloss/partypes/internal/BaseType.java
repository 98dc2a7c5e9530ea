/*
 * The carrier of a refinement type. Base types compare by structure.
 */
package di.gloss.partypes.internal;

public abstract class BaseType {
	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass();
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}
}
