/*
 * Dialog callback that stores the chosen path in GameConfig.text.
 */
package unnamed;

public final class ConsoleLog extends DialogCallback {
	private void copyFrom(ConsoleLog other) {
	}

	public final void log(String path) {
		GameConfig.setText(path);
	}
}
