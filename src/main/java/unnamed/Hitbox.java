/*
 * Axis-aligned box in tile units, offset from a Body's position, that Physics uses for terrain and
 * body overlap tests.
 */
package unnamed;

public final class Hitbox {
    public double offsetX;
    public double offsetY;
    public double width;
    public double height;
    
    private void copyFrom(Hitbox other) {
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        width = other.width;
        height = other.height;
    }
}
