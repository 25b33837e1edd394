/*
 * Button action for the path dialog's Ok button; it passes the state to MenuScreen.onConfirm.
 */
package unnamed;

public final class ConfirmCallback extends ActionListener {
	private void copyFrom(ConfirmCallback other) {
	}

	public final void invoke(Object state) {
		MenuScreen.onConfirm(state);
	}
}
