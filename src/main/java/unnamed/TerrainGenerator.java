/*
 * Generates one 128-row column of block indexes per segment id from a seeded random surface
 * height; renderMap draws those columns as a black-and-white picture.
 */
package unnamed;

public final class TerrainGenerator {
    public static Segment generateSegment(final int segId) {
        final Segment segment;
        Segment segment2=SegmentCache.assignId((segment=new Segment()), segId);
        int seedBase = segId * 8536;
        // Floor division by 6502: segId -1 gives -8536, then -15037/6502 = -2, while segId 1 gives
        // 1 and segId 0 gives 0.
        SeededRandom.setSeed(seedBase>=0?seedBase/6502:(seedBase-6501)/6502);
        final int variation = SeededRandom.nextInt(6)-3;
        // The max term is at least 6, so the surface row is 64 plus variation unless variation
        // exceeds 6.
        final int surface = 64 + MathUtil.min(variation, MathUtil.max(SeededRandom.nextInt(segId)+1, 5)+1);
        int lastAir = surface-1;
        short i = 0;
        // Example with surface 62: rows 0 to 61 air, 62 grass, 63 to 66 dirt, 67 to 126 stone and
        // 127 bedrock.
        if(lastAir >= 0)
            do segment.blocks[i] = BlockRegistry2.indexOfName("AIR");
            while(lastAir >= ++i);
        // GRASS
        segment.blocks[i] = BlockRegistry2.indexOfName("GRASS");
        // DIRT
        int limY=i+4;
        i = (short)(i + 1);
        if(limY >= i)
            do segment.blocks[i] = BlockRegistry2.indexOfName("DIRT");
            while(limY >= ++i);
        // STONE
        if(126 >= i)
            do segment.blocks[i] = BlockRegistry2.indexOfName("STONE");
            while(126 >= ++i);
        // BEDROCK
        segment.blocks[127] = BlockRegistry2.indexOfName("BEDROCK");
        // Blocks were written through segment, but the value returned is the one assignId gave
        // back.
        return segment2;
    }

    // Draws the generated terrain column by column, then halts
    private static void renderMap() {
        int width;
        int column;
        if ((width = Screen2.getWidth()) >= 0) {
            column = 0;
            do {
                Segment segment = generateSegment(column);

                for(int row = 0; row <= 127; ++row) {
                    if (segment.blocks[row] == 0) {
                        Screen2.setColorRgb(255, 255, 255);
                    } else {
                        Screen2.setColorRgb(0, 0, 0);
                    }

                    Screen2.fillRect(column, row, 1, 1);
                }
            } while(width >= ++column);
        }

        Screen2.flush();

        while(true)
            ;
    }
}
