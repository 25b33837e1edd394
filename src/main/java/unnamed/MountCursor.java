/*
 * Cursor over the mount list that gives each mount name with a '/' appended.
 */
package unnamed;

final class MountCursor extends ResourceCursor {
	MountEntry current;

	public MountCursor() {
	}

	private void copyFrom(MountCursor other) {
		this.current = other.current;
	}

	/**
	 * Moves to the next entry; callers call it at most count() times.
	 */
	public final String nextName() {
		String name = IntMath.concat(this.current.name, "/");
		this.current = this.current.next;
		return name;
	}

	/**
	 * Counts the entries from the current one to the end without moving the cursor.
	 */
	public final int count() {
		MountEntry entry = this.current;
		int n = 0;
		while (entry != null) {
			n = n + 1;
			entry = entry.next;
		}
		return n;
	}

	public final boolean isEmpty() {
		if (this.current == null) {
			return true;
		}
		return false;
	}

	/**
	 * After close, isEmpty returns true.
	 */
	public final void close() {
		this.current = null;
	}
}
