/*
 * Node of ResourceLoader's singly linked mount list, pairing a mount name with its provider.
 */
package unnamed;

final class MountEntry {
	String name;
	ResourceProvider root;
	MountEntry next;

	public MountEntry() {
	}

	private void copyFrom(MountEntry other) {
		this.name = other.name;
		this.root = other.root;
		this.next = other.next;
	}
}
