package CP.System;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.MidletHolder;
import unnamed.GameCanvas;

public final class System_Midlet extends MIDlet {
	public GameCanvas canvas;
	private Thread gameThread;
	private boolean started;

	public System_Midlet() {
		MidletHolder.midlet = this;
		canvas = null;
		started = false;
	}

	public final void startApp() {
		MidletHolder.display = Display.getDisplay(this);

		// startApp runs again after every resume. The canvas and its back buffer are built only on
		// the first call; later calls just repaint.
		if (canvas == null) {
			canvas = new GameCanvas();

			canvas.bufferImage = Image.createImage(canvas.getWidth(), canvas.getHeight());
			canvas.bufferGraphics = canvas.bufferImage.getGraphics();

			MidletHolder.display.setCurrent(canvas);
		} else {
			canvas.repaint();
			canvas.serviceRepaints();
		}

		// The game thread starts once. The flag stops a resume from starting a second thread on
		// the same canvas.
		if (started == false) {
			gameThread = new Thread(canvas);
			gameThread.start();
			started = true;
		}
	}

	public final void pauseApp() {
	}

	public final void destroyApp(boolean unconditional) {
	}
}
