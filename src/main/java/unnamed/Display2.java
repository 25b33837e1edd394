/*
 * Static front to the canvas held in MidletHolder. Screen size, colour, rectangle and clip calls
 * go straight to the canvas's Graphics, and flushFrame pushes a frame to the screen while
 * measuring the frame rate. Callers nest clips by saving into a ClipRect, setting a new clip and
 * then restoring the saved one.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

public final class Display2 {
    private static int fps;
    private static long lastFrameTime;

    public static int getScreenWidth() {
        return ((Displayable) MidletHolder.midlet.canvas).getWidth();
    }

    public static int getScreenHeight() {
        return ((Displayable) MidletHolder.midlet.canvas).getHeight();
    }

    public static void fillRect(int x, int y, int width, int height) {
        MidletHolder.midlet.canvas.graphics.fillRect(x, y, width, height);
    }

    private static void drawRect(int x, int y, int width, int height) {
        MidletHolder.midlet.canvas.graphics.drawRect(x, y, width, height);
    }

    public static void setColorRgb(int red, int green, int blue) {
        MidletHolder.midlet.canvas.graphics.setColor(red, green, blue);
    }

    public static void setColor(int rgb) {
        MidletHolder.midlet.canvas.graphics.setColor(rgb);
    }

    public static void flushFrame() {
        ((Canvas) MidletHolder.midlet.canvas).repaint();
        ((Canvas) MidletHolder.midlet.canvas).serviceRepaints();
        // serviceRepaints waits for the requested repaint to finish before the clock is read, so
        // the measured interval covers the whole frame.
        long currentTime = Clock.currentTimeMillis();

        // Frames per second from the gap since the last flush, e.g. 50 ms gives 20.
        fps = IntMath.divide(1000, (int) (currentTime - lastFrameTime));
        lastFrameTime = currentTime;
    }

    public static int getFps() {
        return fps;
    }

    /**
     * Copies the current clip into the caller's object rather than allocating a new one.
     */
    public static void saveClip(ClipRect clipRect) {
        clipRect.clipX = MidletHolder.midlet.canvas.graphics.getClipX();
        clipRect.clipY = MidletHolder.midlet.canvas.graphics.getClipY();
        clipRect.clipWidth = MidletHolder.midlet.canvas.graphics.getClipWidth();
        clipRect.clipHeight = MidletHolder.midlet.canvas.graphics.getClipHeight();
    }

    public static void restoreClip(ClipRect clipRect) {
        MidletHolder.midlet.canvas.graphics.setClip(clipRect.clipX, clipRect.clipY, clipRect.clipWidth, clipRect.clipHeight);
    }

    public static void setClip(int x, int y, int width, int height) {
        MidletHolder.midlet.canvas.graphics.setClip(x, y, width, height);
    }

    public static void setFullScreen(boolean fullScreen) {
        MidletHolder.midlet.canvas.setFullScreenMode(fullScreen);
    }

    private static boolean isFullScreen() {
        return MidletHolder.midlet.canvas.fullScreen;
    }
}
