/*
 * A screen with no content of its own that pops itself when either of two keys is pressed.
 */
package unnamed;

final class ContainerScreen extends Body {
	public ContainerScreen() {
	}
	private void copyFrom(ContainerScreen other) {
		super.copyFrom(other);
	}
	public final void tick() {
		if (KeyState.isPressed(57) || KeyState.isPressed(49)) {
			ScreenManager.popScreen();
			return;
		}
	}
}
