/*
 * Back-end for one mount. Each method gets the path left after the mount name, such as
 * "/blocks/a.png", "/" or "", from ResourceLoader.
 */
package unnamed;

public abstract class ResourceProvider {
	public static void init() {
	}

	public abstract boolean canRead(String dummyPath);

	public abstract boolean canWrite(String dummyPath);

	public abstract boolean canList(String dummyPath);

	public abstract boolean canDelete(String dummyPath);

	public abstract ByteResource openBytes(String dummyPath);

	public abstract WritableResource openWritable(String dummyPath);

	public abstract ResourceCursor openCursor(String dummyPath);

	public abstract boolean isDir(String dummyPath);
}
