/*
 * Base for a listing cursor that gives entry names one at a time.
 */
package unnamed;

public abstract class ResourceCursor extends ResourceNode {
	public final void copyFrom(ResourceCursor other) {
	}

	public abstract String nextName();

	public abstract int count();

	public abstract boolean isEmpty();
}
