/*
 * Mutable rectangle made of left, top, width and height doubles; copyFrom overwrites all four
 * fields.
 */
package unnamed;

public final class Rect {
    public double left;
    public double top;
    public double width;
    public double height;
    
    public final void copyFrom(Rect other) {
        this.left = other.left;
        this.top = other.top;
        this.width = other.width;
        this.height = other.height;
    }
}
