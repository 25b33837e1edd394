/*
 * String helpers for absolute slash-separated paths. A path is absolute when it starts with '/'
 * and names a directory when it also ends with '/'.
 */
package unnamed;

public final class PathUtil {
	public static boolean isAbsolute(String path) {
		if (StringUtils.charAt(path, 0) == '/') {
			return true;
		}
		return false;
	}

	/**
	 * Counts the slashes that are not the last character: "/a/b" and "/a/b/" both give 2, and "/"
	 * gives 0. It returns -1 for a relative path.
	 */
	private static int countSegments(String path) {
		if (isAbsolute(path) == false) {
			return -1;
		}

		int len = StringUtils.length(path);
		int count = 0;

		for (int i = 0; i <= len - 1; i++) {
			char ch = StringUtils.charAt(path, i);

			if (ch == '/') {
				if (i != len - 1) {
					count++;
				}
			}
		}

		return count;
	}

	public static boolean isDirectoryPath(String path) {
		if (isAbsolute(path) == false) {
			return false;
		}
		if (StringUtils.charAt(path, StringUtils.length(path) - 1) == '/') {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * "/a/b/" gives ["a","b"]: characters from index 1 build a segment, each '/' moves to the next
	 * slot, and a trailing '/' adds no slot. A relative path sets error[0] and returns null.
	 */
	public static String[] splitPath(String path, boolean[] error) {
		if (isAbsolute(path) == false) {
			error[0] = true;
			return null;
		}

		int count = countSegments(path);
		int len = StringUtils.length(path);
		int index = 0;
		String[] segments = new String[count];

		String segment = new String();

		for (int i = 1; i <= len - 1; i++) {
			char ch = StringUtils.charAt(path, i);
			if (ch == '/') {
				index++;
				segment = new String();
				continue;
			}

			segment = StringUtils.appendChar(segment, ch);
			// The segment is written back after every character, so a segment is stored as it
			// grows.
			segments[index] = segment;
		}

		error[0] = false;
		return segments;
	}

	public static String joinPath(String[] segments, int start, int count, boolean isDir) {
		String joined = "";

		// Joins segments 1 to count; start is not used
		for (int i = 1; i <= count; i++) {
			// With ["res","blocks","a.png"] and count 2 this gives "/blocks/a.png", or
			// "/blocks/a.png/" when isDir is set.
			joined = StringUtils.concat(StringUtils.appendChar(joined, '/'), segments[i]);
		}

		if (isDir) {
			joined = StringUtils.appendChar(joined, '/');
		}

		return joined;
	}
}
