/*
 * Shared state of one open path dialog: its list widget, the path it is showing and the callback
 * that gets the chosen path.
 */
package unnamed;

final class DialogState {
	ListWidget listing;
	String path;
	DialogCallback callback;

	public DialogState() {
	}

	private void copyFrom(DialogState other) {
		this.listing = other.listing;
		this.path = other.path;
		this.callback = other.callback;
	}
}
