/*
 * Screen renderer that draws the path dialog.
 */
package unnamed;

public final class RenderTask extends Renderer {
	private void copyFrom(RenderTask other) {
	}

	public final void paint() {
		MenuScreen.renderMenu();
	}
}
