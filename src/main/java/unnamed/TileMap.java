/*
 * Gives block access by segment and row, generating and caching a segment on first use, and
 * renders the visible 16-pixel tiles of a pixel region through each block's onRender.
 */
package unnamed;

public final class TileMap {

    private static Segment getSegment(final int idx) {
        Segment segment;
        if ((segment=SegmentCache.findSegment(idx)) == null) {
            if(segment == null) segment = TerrainGenerator.generateSegment(idx);
            SegmentCache.storeSegment(segment);
        }

        return segment;
    }

    public static void setBlock(final byte blId, final int segId, final int x) {
        final Segment segment;
        (segment=getSegment(segId)).blocks[x] = blId;
    }

    public static int getBlock(final int segId, final int x) {
        final Segment segment;
        return (segment=getSegment(segId)).blocks[x];
    }

    public static int clampExtent(final int x, final int y, final int[] out) {
        // Caps y at 2048 minus screen height minus 1, for example 1727 on a 320-pixel screen, and
        // returns x unchanged.
        out[0] = y > 2048-Screen2.getHeight()-1?2048-Screen2.getHeight()-1:y;
        return x;
    }

    private static int chunkRange(final int x, final int y, final int[] outStartY, final int[] outEndX, final int[] outEndY) {
        // Arithmetic shifts divide by 16 rounding down. Example: x 40 and y -20 on a 240 by 320
        // screen give startX 2, startY 0 after clamping, endX 17 and endY 18; X values are not
        // clamped.
        int startX = x >> 4;
        int startY = y >> 4;
        int endX = x+Screen2.getWidth() >> 4;
        int endY = y+Screen2.getHeight() >> 4;
        if (startY < 0) {
            startY = 0;
        }

        if (endY < 0) {
            endY = 0;
        }

        outStartY[0] = startY;
        outEndX[0] = endX;
        outEndY[0] = endY;
        return startX;
    }

    public static void renderRegion(final int x, final int y) {
        final int[] startY = new int[1];
        final int[] endX = new int[1];
        final int[] endY = new int[1];
        final int startX = chunkRange(x, y, startY, endX, endY);

        for(int ix = startX; ix <= endX[0]; ++ix) {
            for(int iy = startY[0]; iy <= endY[0]; ++iy) {
                // ix is passed as the segment id and iy as the row.
                BlockRegistry2.blocks[getBlock(ix, iy)].onRender(ix, iy, x, y);
            }
        }
    }
}
