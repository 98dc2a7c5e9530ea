/*
 * An array base type over a content base type. Equality also compares content, so int[] and
 * float[] differ, while two int[] are equal.
 */
package di.gloss.partypes.internal;

import java.util.Objects;

public class TArray extends BaseType {
	private final BaseType content;

	public TArray(BaseType content) {
		this.content = content;
	}

	public BaseType getContent() {
		return content;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TArray && Objects.equals(content, ((TArray) o).content);
	}

	@Override
	public int hashCode() {
		return Objects.hash(TArray.class, content);
	}
}
