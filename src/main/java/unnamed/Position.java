/*
 * Mutable 2D point in tile units and the base of Body; copyPosition overwrites both coordinates.
 */
package unnamed;

public class Position {
    public double x;
    public double y;
    
    public final void copyPosition(Position other) {
        x = other.x;
        y = other.y;
    }
}
