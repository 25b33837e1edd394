/*
 * Generates a segment's column of blocks from its x position alone. It reseeds SeededRandom from x
 * and picks a surface height near SURFACE_Y. It then writes air, one grass block, four dirt
 * blocks, stone and bedrock from top to bottom. The same x and block registry give the same
 * column, and each call resets the shared random seed.
 */
package unnamed;

public final class SegmentGenerator
{
    public static Segment generate(int global_x)
    {
        Segment segment = SegmentCache.withId(new Segment(), global_x);
        int idx = global_x * 8536;
        
        // round towards negative infinity before dividing
        if(idx < 0)
        {
            idx -= 6501;
        }
        
        // The seed is the floor of x * 8536 / 6502, so neighbouring x values get different seeds.
        SeededRandom.setSeed(idx / 6502);
        // index of the last air block
        int lastAirRow = IntMath.divide(SeededRandom.nextRandom(6) - 3, IntMath.mod(SeededRandom.nextRandom(global_x) + 1, 5) + 1) + SURFACE_Y - 1;
        int row = 0;
        
        // While nextRandom(6) returns 0..5, lastAirRow stays between SURFACE_Y - 4 and
        // SURFACE_Y + 1. After the loop, row is lastAirRow + 1, the grass row.
        if(lastAirRow >= 0)
        {
            while(true)
            {
                segment.blocks[row] = InfoList.indexOfName("AIR");
                
                if(lastAirRow < ++row)
                {
                    break;
                }
            }
        }
        
        segment.blocks[row] = InfoList.indexOfName("GRASS");
        // Four dirt rows follow the grass. With lastAirRow 63, air fills 0 to 63, grass is 64,
        // dirt is 65 to 68, stone is 69 to 126 and bedrock is 127.
        int dirtRow = row + 1;
        if(row + 4 >= dirtRow)
        {
            do
            {
                segment.blocks[dirtRow] = InfoList.indexOfName("DIRT");
            }
            while(row + 4 >= ++dirtRow);
        }
        
        int stoneRow;
        // Stone fills every row from the first row after the dirt through 126.
        for(int nextRow = stoneRow = dirtRow; 126 >= nextRow; stoneRow = nextRow)
        {
            segment.blocks[stoneRow] = InfoList.indexOfName("STONE");
            nextRow = stoneRow + 1;
        }
        
        segment.blocks[127] = InfoList.indexOfName("BEDROCK");
        return segment;
    }
    
    /**
     * Draws one pixel per block for columns 0 through the screen width, white where the stored id
     * is 0 and black otherwise. It then flushes and never returns.
     */
    private static void renderDebugMap()
    {
        int width = Display2.getScreenWidth();
        
        for(int x = 0; x <= width; x++)
        {
            Segment segment = generate(x);
            
            for(int y = 0; y <= 127; y++)
            {
                if(segment.blocks[y] == 0)
                {
                    Display2.setColorRgb(255, 255, 255);
                }
                else
                {
                    Display2.setColorRgb(0, 0, 0);
                }
                
                Display2.fillRect(x, y, 1, 1);
            }
        }
        
        Display2.flushFrame();
        
        do
        {
        }
        while(true);
    }
    
    private static final int SURFACE_Y = 64;
}
