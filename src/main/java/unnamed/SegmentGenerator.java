package unnamed;

public final class SegmentGenerator
{
    /**
     * Builds the column at global_x from the top down: air, one grass block, four dirt blocks,
     * stone to row 126, and bedrock at row 127.
     */
    public static Segment generate(int global_x)
    {
        Segment segment = SegmentCache.withId(new Segment(), global_x);
        int idx = global_x * 8536;
        
        // round towards negative infinity before dividing
        if(idx < 0)
        {
            idx -= 6501;
        }
        
        // Reseeding from global_x alone means a column regenerates identically after it is evicted
        // from the cache.
        SeededRandom.setSeed(idx / 6502);
        // index of the last air block
        int num2 = IntMath.divide(SeededRandom.nextRandom(6) - 3, IntMath.mod(SeededRandom.nextRandom(global_x) + 1, 5) + 1) + SURFACE_Y - 1;
        int num3 = 0;
        
        // While nextRandom(6) returns 0..5, num2 stays between SURFACE_Y - 4 and SURFACE_Y + 1.
        // After the loop, num3 is num2 + 1, the grass row.
        if(num2 >= 0)
        {
            while(true)
            {
                segment.blocks[num3] = InfoList.indexOfName("AIR");
                
                if(num2 < ++num3)
                {
                    break;
                }
            }
        }
        
        segment.blocks[num3] = InfoList.indexOfName("GRASS");
        int num10;
        int num11 = num10 = num3 + 1;
        if(num3 + 4 >= num10)
        {
            do
            {
                segment.blocks[num11] = InfoList.indexOfName("DIRT");
            }
            while(num3 + 4 >= ++num11);
        }
        
        int num15;
        for(int num18 = num15 = num11; 126 >= num18; num15 = num18)
        {
            segment.blocks[num15] = InfoList.indexOfName("STONE");
            num18 = num15 + 1;
        }
        
        segment.blocks[127] = InfoList.indexOfName("BEDROCK");
        return segment;
    }
    
    /**
     * Draws block id 0 as white and everything else as black, one pixel per block. It never
     * returns.
     */
    private static void renderDebugMap()
    {
        int num = Display2.getScreenWidth();
        
        for(int i = 0; i <= num; i++)
        {
            Segment segment = generate(i);
            
            for(int k = 0; k <= 127; k++)
            {
                if(segment.blocks[k] == 0)
                {
                    Display2.setColorRgb(255, 255, 255);
                }
                else
                {
                    Display2.setColorRgb(0, 0, 0);
                }
                
                Display2.fillRect(i, k, 1, 1);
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
