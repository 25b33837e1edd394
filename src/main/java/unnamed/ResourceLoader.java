/*
 * Virtual file system: the first path segment names a mount, and the rest of the path is passed to
 * that mount's ResourceProvider. Each public query resolves the path through resolvePath and calls
 * the matching provider method. The bare path "/" is handled without a provider: it is a
 * directory, and its cursor lists the mount names. Mounts live in a linked list that mount adds to
 * at the front.
 */
package unnamed;

public final class ResourceLoader {
	private static MountEntry mountRoot;

	private static MountCursor newRootCursor() {
		MountCursor cursor = new MountCursor();
		cursor.current = mountRoot;
		return cursor;
	}

	private static ResourceProvider findMount(String mountName) {
		MountEntry entry;

		// Returns the first match, and newer mounts come first, so a later mount of the same name
		// hides an earlier one.
		for (entry = mountRoot; entry != null; entry = entry.next) {
			if (StringUtils.stringEquals(entry.name, mountName)) {
				return entry.root;
			}
		}

		return null;
	}

	/**
	 * Results come back through one-element arrays. "/res/blocks/a.png" gives the "res" provider
	 * and "/blocks/a.png", "/res" gives "", and "/res/" gives "/". On a relative path, a split
	 * error or an unknown mount it returns false with an empty remainder.
	 */
	private static boolean resolvePath(String path, ResourceProvider[] root, String[] resolvedPath) {
		String remainder = "";
		ResourceProvider provider;
		String[] segments;

		if (PathUtil.isAbsolute(path) == false) {
			root[0] = null;
			resolvedPath[0] = remainder;
			return false;
		}

		boolean parseError[] = new boolean[1];
		segments = PathUtil.splitPath(path, parseError);
		if (parseError[0]) {
			root[0] = null;
			resolvedPath[0] = remainder;
			return false;
		}

		provider = findMount(segments[0]);
		if (provider == null) {
			root[0] = provider;
			resolvedPath[0] = remainder;
			return false;
		}

		// Joining from segment 1 drops the mount name.
		remainder = PathUtil.joinPath(segments, 1, segments.length - 1, PathUtil.isDirectoryPath(path));

		root[0] = provider;
		resolvedPath[0] = remainder;
		return true;
	}

	public static boolean exists(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		// A path ending in '/' is never reported as existing, so "/" returns false here.
		if (PathUtil.isDirectoryPath(path)) {
			return false;
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return false;
		}

		return provider[0].canRead(resolvedPath[0]);
	}

	private static boolean isWritable(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (resolvePath(path, provider, resolvedPath) == false) {
			return false;
		}

		return provider[0].canWrite(resolvedPath[0]);
	}

	private static boolean isRoot(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (StringUtils.stringEquals(path, "/")) {
			return true;
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return false;
		}

		return provider[0].canList(resolvedPath[0]);
	}

	private static boolean isDeletable(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (resolvePath(path, provider, resolvedPath) == false) {
			return false;
		}

		return provider[0].canDelete(resolvedPath[0]);
	}

	public static ByteResource openByteResource(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (PathUtil.isDirectoryPath(path)) {
			return null;
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return null;
		}

		return provider[0].openBytes(resolvedPath[0]);
	}

	public static WritableResource openDirectory(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (PathUtil.isDirectoryPath(path)) {
			return null;
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return null;
		}

		return provider[0].openWritable(resolvedPath[0]);
	}

	public static ResourceCursor openCursor(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		// "/" has no mount segment, so it is answered with a cursor over the mount list before
		// resolvePath runs.
		if (StringUtils.stringEquals(path, "/")) {
			return newRootCursor();
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return null;
		}

		return provider[0].openCursor(resolvedPath[0]);
	}

	public static boolean isDirectory(String path) {
		ResourceProvider provider[] = new ResourceProvider[1];
		String resolvedPath[] = new String[1];

		if (StringUtils.stringEquals(path, "/")) {
			return true;
		}

		if (resolvePath(path, provider, resolvedPath) == false) {
			return false;
		}

		return provider[0].isDir(resolvedPath[0]);
	}

	/**
	 * The new mount goes at the head, ahead of any earlier mount with the same name.
	 */
	public static void mount(String mountName, ResourceProvider root) {
		MountEntry node;

		node = new MountEntry();
		node.name = mountName;
		node.root = root;
		node.next = mountRoot;

		mountRoot = node;
	}
}
