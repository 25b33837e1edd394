/*
 * Mutable rectangle used to save and restore the clipping area.
 */
package CP.Canvas;

public final class Canvas_Rect {
    public int x;
    public int y;
    public int w;
    public int h;

    public void
    __copy__(Canvas_Rect r) {
        x = r.x;
        y = r.y;
        w = r.w;
        h = r.h;
    }
}
