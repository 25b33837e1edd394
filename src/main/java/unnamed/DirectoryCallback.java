/*
 * List action for the path dialog; it passes the state and the chosen name to
 * MenuScreen.onDirectorySelected.
 */
package unnamed;

public final class DirectoryCallback extends ItemAction {
	private void copyFrom(DirectoryCallback other) {
	}

	public final void onSelect(Object state, String name) {
		MenuScreen.onDirectorySelected(state, name);
	}
}
