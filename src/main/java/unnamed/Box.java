/*
 * An axis-aligned rectangle given as an offset and a size in doubles.
 */
package unnamed;

public final class Box
{
    public double offsetX,
                                                     offsetY,
                                                     width,
                                                     height;

        /**
         * Overwrites all four values, so afterwards this box equals b but stays a separate object.
         */
        private void copyFrom(Box b) {
        offsetX = b.offsetX;
        offsetY = b.offsetY;
        width  = b.width;
        height= b.height;
    }
}
