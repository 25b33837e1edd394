/*
 * Singly linked node holding one screen and the next entry.
 */
package unnamed;

final class ScreenEntry {
	Body screen;
	ScreenEntry nextEntry;
	public ScreenEntry() {
	}
	private void copyFrom(ScreenEntry other) {
		screen = other.screen;
		nextEntry = other.nextEntry;
	}
}
