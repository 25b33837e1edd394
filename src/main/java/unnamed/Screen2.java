/*
 * Static front end to a single GameCanvas drawn through an off-screen buffer. initCanvas must run
 * first: it creates the canvas, makes it current on the MIDlet's Display and allocates a buffer
 * image of the canvas size. Every drawing, colour and clip call uses that buffer's Graphics. flush
 * shows the buffer by repainting and waiting for the paint to finish, then records a frame rate.
 * setFullscreen replaces the buffer, since full-screen mode can change the canvas size.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public final class Screen2 {
    public static GameCanvas canvas;

    private static int frameTime;
    private static long lastFrameTime;

    public static int getWidth() {
        return canvas.getWidth();
    }

    public static int getHeight() {
        return canvas.getHeight();
    }

    public static void pause(int ms) throws InterruptedException {
        Thread.sleep(1L);
    }

    public static void fillRect(int x, int y, int width, int height) {
        canvas.bufferGraphics.fillRect(x, y, width, height);
    }

    private static void drawRect(int x, int y, int width, int height) {
        canvas.bufferGraphics.drawRect(x, y, width, height);
    }

    public static void setColorRgb(int red, int green, int blue) {
        canvas.bufferGraphics.setColor(red, green, blue);
    }

    public static void setColorValue(int color) {
        canvas.bufferGraphics.setColor(color);
    }

    public static void flush() {
        canvas.repaint();
        // serviceRepaints blocks until the pending paint finishes, so the timing below covers the
        // whole frame.
        canvas.serviceRepaints();
        long now = Clock.now();
        // 1000 divided by the milliseconds since the last flush gives a rate, not a duration: 40
        // ms gives 25.
        frameTime = MathUtil.divide(1000, (int) (now - lastFrameTime));
        lastFrameTime = now;
    }

    public static int getFrameTime() {
        return frameTime;
    }

    /**
     * Pairs with restoreClip to put the buffer clip back after a temporary setClip.
     */
    public static void saveClip(ClipRect clip) {
        clip.x = canvas.bufferGraphics.getClipX();
        clip.y = canvas.bufferGraphics.getClipY();
        clip.width = canvas.bufferGraphics.getClipWidth();
        clip.height = canvas.bufferGraphics.getClipHeight();
    }

    public static void restoreClip(ClipRect clip) {
        canvas.bufferGraphics.setClip(clip.x, clip.y, clip.width, clip.height);
    }

    public static void setClip(int x, int y, int width, int height) {
        canvas.bufferGraphics.setClip(x, y, width, height);
    }

    public static void setFullscreen(boolean enabled) {
        Log.print("Setting fullscreen: ");
        canvas.setFullScreenMode(true);
        canvas.fullscreen = true;
        // The old buffer keeps its earlier size, so a new buffer and its Graphics are made from
        // the current canvas size.
        canvas.buffer = Image.createImage(canvas.getWidth(), canvas.getHeight());
        canvas.bufferGraphics = canvas.buffer.getGraphics();
        Log.println("Ok");
    }

    private static boolean isFullscreen() {
        return canvas.fullscreen;
    }

    public static void initCanvas() {
        Log.print("Init Canvas: ");
        canvas = new GameCanvas();
        display = Display.getDisplay(MidletHolder.app);

        canvas.buffer = Image.createImage(canvas.getWidth(), canvas.getHeight());
        canvas.bufferGraphics = canvas.buffer.getGraphics();
        display.setCurrent(canvas);
        Log.println("Ok");
    }

    private static Display display;
}
