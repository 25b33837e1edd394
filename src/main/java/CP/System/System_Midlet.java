/*
 * Boots the program as a MIDP MIDlet: it stores itself and the Display in static fields of this
 * package's System class and creates one System_Screen that draws into an off-screen image the
 * size of the screen. The screen is also the Runnable of a game thread, which is started only once
 * even if startApp is called again. On later calls to startApp the existing screen is only
 * repainted.
 */
package CP.System;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class System_Midlet extends MIDlet {
	public System_Screen screen;
	private Thread gameThread;
	private boolean started;

	public System_Midlet() {
		// System here is this package's class, not java.lang.System, since it has the m and
		// display fields.
		System.m = this;
		screen = null;
		started = false;
	}

	public final void startApp() {
		System.display = Display.getDisplay(this);

		// Only the first call builds the screen; a resume after a pause keeps the same screen and
		// its buffer.
		if (screen == null) {
			screen = new System_Screen();

			// The buffer takes the canvas size at creation and is not resized later.
			screen.i = Image.createImage(screen.getWidth(), screen.getHeight());
			screen.g = screen.i.getGraphics();

			System.display.setCurrent(screen);
		} else {
			// serviceRepaints blocks until the queued repaint has been painted.
			screen.repaint();
			screen.serviceRepaints();
		}

		// The flag keeps a second startApp from starting a second thread on the same screen.
		if (started == false) {
			gameThread = new Thread(screen);
			gameThread.start();
			started = true;
		}
	}

	public final void pauseApp() {
	}

	public final void destroyApp(boolean unconditional) {
	}
}
