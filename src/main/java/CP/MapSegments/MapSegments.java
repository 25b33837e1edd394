/*
 * Caches up to 32 map segments keyed by BaseX. PushSegment stores a segment in the first empty
 * slot, or once all slots are full, over the one whose BaseX lies farthest from it. FindSegment
 * returns an exact BaseX match or null.
 */
package CP.MapSegments;

import CP.Log.Log;

public final class MapSegments {
    /**
     * Null marks a free slot; the shown code never clears one.
     */
    static MapSegments_MapSegment map[] = new MapSegments_MapSegment[32];
    
    public static MapSegments_MapSegment FindSegment(int baseX) {
        for (int i = 0;31 >= i;i++) {
            if (map[i] != null) {
                if (map[i].BaseX == baseX) {
                    return map[i];
                }
            }
        }

        return null;
    }
    
    static int FindOldSegmentIndex(int baseX) {
        for (int i = 0;31 >= i;i++) {
            if (map[i] == null) {
                return i;
            }
        }
        
        int lowestX = baseX;
        int highestX = baseX;
        
        // An index stays -666 only when no segment lies on that side; that distance is then 0, so
        // the test below picks the other side.
        int lowestIndex = -666;
        int highestIndex = -666;
        
        // A request of 10 with 2 and 30 compares -8 to -20 and evicts 30.
        for (int i = 0;31 >= i;i++) {
            if (map[i].BaseX < lowestX) {
                lowestX = map[i].BaseX;
                lowestIndex = i;
            } else if (map[i].BaseX > highestX) {
                highestX = map[i].BaseX;
                highestIndex = i; 
            } else if (map[i].BaseX == baseX) {
                // A slot already holding this BaseX is overwritten in place.
                Log.PrintLn("WARING: Sync error(FindOldSegmentIndex)");
                return i;
            }
        }
        
        // Evict the segment farthest from the requested position
        if (lowestX - baseX < baseX - highestX) {
            return lowestIndex;
        }
        
        return highestIndex;
    }
    
    public static void PushSegment(MapSegments_MapSegment Segment) {
        int index = FindOldSegmentIndex(Segment.BaseX);
        map[index] = Segment;
    }
    
    public static MapSegments_MapSegment Base(MapSegments_MapSegment segment, int baseX) {
        segment.BaseX = baseX;
        return segment;
    }
}
