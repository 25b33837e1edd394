/*
 * Static drawing helpers that forward to the screen held in CP.System.System.m and its graphics
 * context g. Each Repaint also updates a frames-per-second value that GetFps returns.
 */
package CP.Canvas;

import CP.CPJrts.CPJrts;
import CP.Time.Time;

public final class Canvas {

    public static int
    Width() {
		return CP.System.System.m.screen.getWidth();
    }

    public static int
    Height() {
        return CP.System.System.m.screen.getHeight();
    }

    public static void
    FillRect(int x, int y, int w, int h) {
		CP.System.System.m.screen.g.fillRect(x,y,w,h);
	}

    public static void
    DrawRect(int x, int y, int w, int h) {
		CP.System.System.m.screen.g.drawRect(x, y, w, h);
	}

    public static void
    SetColor(int r, int g, int b) {
        CP.System.System.m.screen.g.setColor(r,g,b);
	}

    public static void
    SetColorRGB(int rgb) {
        CP.System.System.m.screen.g.setColor(rgb);
	}

    /**
     * fps holds the last computed rate and fps_s the time of the previous Repaint.
     */
    static int fps;
    static long fps_s;

    public static void
    Repaint() {
        // serviceRepaints makes the queued repaint finish before this returns, so the frame is on
        // screen before the timing is taken.
        CP.System.System.m.screen.repaint();
        CP.System.System.m.screen.serviceRepaints();

		//fps
		long fps_e = Time.GetTime();
		// Frames per second from the milliseconds since the previous Repaint; e.g. 50 ms gives 20.
		// Integer division makes any gap over 1000 ms give 0; two repaints in the same millisecond
		// keep the last value.
		if (fps_e != fps_s)
			fps = CPJrts.CpDivI(1000, (int)(fps_e -fps_s));
		fps_s = fps_e;
    }

	public static int
	GetFps() {return fps;}

    /**
     * Fills a rectangle supplied by the caller instead of allocating one; pair it with SetClipRect
     * to restore a saved clip.
     */
    public static void
    GetClipRect(Canvas_Rect result) {
        result.x = CP.System.System.m.screen.g.getClipX();
        result.y = CP.System.System.m.screen.g.getClipY();
        result.w = CP.System.System.m.screen.g.getClipWidth();
        result.h = CP.System.System.m.screen.g.getClipHeight();
    }
    
    public static void
    SetClipRect(Canvas_Rect clip) {
       CP.System.System.m.screen.g.setClip(clip.x, clip.y, clip.w, clip.h);
    }

    /**
     * Replaces the whole clip rather than intersecting it with the current one.
     */
    public static void SetClip(int x, int y, int w, int h){
       CP.System.System.m.screen.g.setClip(x, y, w, h);
	}

    public static void
    SetFullScreen(boolean flag) {
        CP.System.System.m.screen.setFullScreenMode(flag);
    }

    public static boolean
    isFullScreen() {
        return CP.System.System.m.screen.fullScreen;
    }

}
