/*
 * One 128-byte map block at BaseX; __copy__ overwrites both fields from another segment.
 */
package CP.MapSegments;

public final class MapSegments_MapSegment {
    public int BaseX;
    public byte Block[] = new byte[128];
    
    public void __copy__(MapSegments_MapSegment other) {
        BaseX = other.BaseX;
        for (int i = 128;0 != i;) {
            Block[--i] = other.Block[i];
        }
    }
}
