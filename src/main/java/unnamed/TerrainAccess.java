/*
 * Block access over the segmented world. Reads and writes find a segment in SegmentCache, or
 * generate it and cache it. updateArea walks every tile visible from a camera position and calls
 * its InfoEntry's updateBlock. Segments are columns indexed by x, and the index argument is the
 * row, 0 to 127.
 */
package unnamed;

public final class TerrainAccess
{
    private static Segment getOrLoadSegment(int segment)
    {
        Segment entry_segment = SegmentCache.findById(segment);
        
        if(entry_segment != null)
        {
            return entry_segment;
        }
        
        if(entry_segment == null)
        {
            entry_segment = SegmentGenerator.generate(segment);
        }
        
        // Caching the generated segment is what lets a setBlock edit be seen by later getBlock
        // calls while the segment stays cached.
        SegmentCache.store(entry_segment);
        return entry_segment;
    }
    
    public static void setBlock(byte block_id, int segment, int index)
    {
        Segment entry_segment = getOrLoadSegment(segment);
        entry_segment.blocks[index] = block_id;
    }
    
    public static int getBlock(int segment, int index)
    {
        Segment entry_segment = getOrLoadSegment(segment);
        return entry_segment.blocks[index];
    }
    
    public static int clampY(int x, int y, int ret_y[])
    {
        // Caps y so the screen's bottom edge stays above the end of the 128-row column. With
        // tileSize 16 and a 160-pixel screen, the limit is 2048 - 160 - 1 = 1887.
        if(y > 128 * GameConfig.tileSize - Display2.getScreenHeight() - 1)
        {
            y = 128 * GameConfig.tileSize - Display2.getScreenHeight() - 1;
        }
        ret_y[0] = y;
        return x;
    }
    
    private static int computeBounds(int x, int y, int top_out[], int right[], int bottom[])
    {
        // Only top and bottom are clamped at 0, because columns extend both ways.
        int left = IntMath.divide(x, GameConfig.tileSize);
        int top = IntMath.divide(y, GameConfig.tileSize);
        right[0] = IntMath.divide(x + Display2.getScreenWidth(), GameConfig.tileSize);
        bottom[0] = IntMath.divide(y + Display2.getScreenHeight(), GameConfig.tileSize);
        
        if(top < 0)
        {
            top = 0;
        }
        
        if(bottom[0] < 0)
        {
            bottom[0] = 0;
        }
        
        top_out[0] = top;
        return left;
    }
    
    public static void updateArea(int x, int y)
    {
        int top[] = new int[1];
        int right[] = new int[1];
        int bottom[] = new int[1];
        int left = computeBounds(x, y, top, right, bottom);
        
        // The bounds are inclusive, so the column and row holding the far screen edge are updated
        // too.
        for(int tileX = left; tileX <= right[0]; tileX++)
        {
            for(int tileY = top[0]; tileY <= bottom[0]; tileY++)
            {
                InfoList.itemInfos[getBlock(tileX, tileY)].updateBlock(tileX, tileY, x, y);
            }
        }
    }
}
