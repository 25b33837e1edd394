/*
 * Base for any opened resource: readers, writers and cursors, each closed through close.
 */
package unnamed;

public abstract class ResourceNode {
	public static void init() {
	}

	public abstract void close();
}
