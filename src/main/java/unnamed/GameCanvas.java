/*
 * An LCDUI canvas that draws through an off-screen image and forwards key presses and releases to
 * Keys. setFullScreenMode builds the buffer at the canvas's current size, and paint copies that
 * buffer to the screen. The buffer therefore exists only after setFullScreenMode has been called.
 * run ends the MIDlet whether class loading succeeds or fails.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class GameCanvas extends Canvas implements Runnable {

    public Image bufferImage;
    public Graphics bufferGraphics;
    public boolean fullScreen;

    public final void paint(Graphics graphics) {
        // Anchor 20 is Graphics.TOP | Graphics.LEFT, so the buffer's top-left corner sits at the
        // canvas origin.
        graphics.drawImage(bufferImage, 0, 0, 20);
    }

    public final void setFullScreenMode(boolean fullScreen) {
        super.setFullScreenMode(fullScreen);

        // The buffer is created after the mode change so it matches the size the canvas reports in
        // the new mode; any earlier contents are discarded.
        bufferImage = Image.createImage(getWidth(), getHeight());
        bufferGraphics = bufferImage.getGraphics();
        this.fullScreen = fullScreen;
    }

    protected final void keyPressed(int key) {
        Keys.press(key);
    }

    protected final void keyReleased(int key) {
        Keys.release(key);
    }

    public final void run() {
        try {
            // Once Class.forName returns, the MIDlet is ended; an exception takes the
            // vibrate-and-exit path instead.
            Class.forName("y");

            ((MIDlet)MidletHolder.midlet).notifyDestroyed();
        } catch (Exception exception) {
            exception.printStackTrace();

            // On failure the device vibrates for 500 ms. When vibrate returns true, the thread
            // waits that long before exiting.
            if (MidletHolder.display.vibrate(500)) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException interrupted) {
                    // An interrupt is rethrown unchecked, which skips the notifyDestroyed call
                    // after it.
                    throw sneakyThrow(interrupted);
                }
            }

            ((MIDlet)MidletHolder.midlet).notifyDestroyed();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
