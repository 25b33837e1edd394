/*
 * A rectangle of four doubles; mob types use it for atlas fractions and unit-space frame offsets.
 */
package unnamed;

public final class FrameRect
{
    public double x;
    public double y;
    public double width;
    public double height;

        public final void copyFrom(FrameRect r) {
        x = r.x;
        y = r.y;
        width = r.width;
        height = r.height;
    }
}
