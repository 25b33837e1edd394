/*
 * One world column of 128 byte block ids, which index InfoList.itemInfos, tagged with segmentId.
 * copyFrom copies the id and every block from another segment.
 */
package unnamed;

public final class Segment
{
    private void copyFrom(Segment segment)
    {
        segmentId = segment.segmentId;
        int i = BLOCKS_PER_SEGMENT;
        
        do
        {
            blocks[--i] = segment.blocks[i];
        }
        while(i != 0);
    }
    
    public Segment() {
    }
    
    public int segmentId;
    public byte blocks[] = new byte[BLOCKS_PER_SEGMENT];
    private static final int BLOCKS_PER_SEGMENT = 128;
}
