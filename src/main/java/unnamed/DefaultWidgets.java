/*
 * Loads the images and resources for the UI widget factories, in a fixed order.
 */
package unnamed;

public final class DefaultWidgets {
	public static void init() {
		Log.println("Init DefaultWidgets...");
		Assets.loadImages();
		WidgetFactory.loadResources();
		ButtonFactory.loadImages();
		ScrollerFactory.loadImages();
	}
}
