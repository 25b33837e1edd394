package CP.MapSegments;

import CP.Log.Log;

public final class MapSegments {
    /**
     * Fixed cache of 32 columns, searched linearly.
     */
    static MapSegments_MapSegment map[] = new MapSegments_MapSegment[32];
    
    public static MapSegments_MapSegment FindSegment(int BaseXWD) {
        for (int i = 0;31 >= i;i++) {
            if (map[i] != null) {
                if (map[i].BaseX == BaseXWD) {
                    return map[i];
                }
            }
        }

        return null;
    }
    
    static int FindOldSegmentIndex(int BaseXWD) {
        // A free slot is used before anything is evicted.
        for (int i = 0;31 >= i;i++) {
            if (map[i] == null) {
                return i;
            }
        }
        
        int XWD = BaseXWD;
        int X = BaseXWD;
        
        // -666 remains only when no segment lies on that side, and that side then never wins.
        int XNegative = -666;
        int XPositive = -666;
        
        // XWD ends as the lowest BaseX and X as the highest. A request of 10 with 2 and 30
        // compares -8 to -20 and evicts 30.
        for (int i = 0;31 >= i;i++) {
            if (map[i].BaseX < XWD) {
                XWD = map[i].BaseX;
                XNegative = i;
            } else if (map[i].BaseX > X) {
                X = map[i].BaseX;
                XPositive = i; 
            } else if (map[i].BaseX == BaseXWD) {
                Log.PrintLn("WARING: Sync error(FindOldSegmentIndex)");
                return i;
            }
        }
        
        // Evict the segment farthest from the requested position
        if (XWD - BaseXWD < BaseXWD - X) {
            return XNegative;
        }
        
        return XPositive;
    }
    
    public static void PushSegment(MapSegments_MapSegment Segment) {
        int index = FindOldSegmentIndex(Segment.BaseX);
        map[index] = Segment;
    }
    
    public static MapSegments_MapSegment Base(MapSegments_MapSegment thisx, int BaseXWD) {
        // Returns the same segment so the call can be chained.
        thisx.BaseX = BaseXWD;
        return thisx;
    }
}
