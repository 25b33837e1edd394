/*
 * Fixed 32-slot cache of segments keyed by segmentId. store puts a segment in an empty slot if one
 * exists. Otherwise it overwrites the cached segment farthest in id from the new one.
 */
package unnamed;

public final class SegmentCache
{
    public static Segment findById(int segment_id)
    {
        for(int i = 0; i <= CACHE_CAPACITY - 1; i++)
        {
            if(cache[i] != null && cache[i].segmentId == segment_id)
            {
                return cache[i];
            }
        }
        
        return null;
    }
    
    /**
     * Returns the first empty slot. With no empty slot, it returns the slot already holding the
     * new id; failing that, the farther of the lowest and highest cached ids.
     */
    private static int findReplaceIndex(int new_segment_id)
    {
        int i = 0;
        
        do
        {
            if(cache[i] == null)
            {
                return i;
            }
        }
        while(++i <= CACHE_CAPACITY - 1);
        
        // Cache is full: evict the segment farthest from the new id
        int min_id = new_segment_id;
        int max_id = new_segment_id;
        int min_index = -666;
        int max_index = -666;
        int k = 0;
        
        do
        {
            if(cache[k].segmentId < min_id)
            {
                min_id = cache[k].segmentId;
                min_index = k;
            }
            else
            {
                if(cache[k].segmentId > max_id)
                {
                    max_id = cache[k].segmentId;
                    max_index = k;
                }
                else if(cache[k].segmentId == new_segment_id)
                {
                    Log.println("WARING: Sync error(FindOldSegmentIndex)");
                    return k;
                }
            }
        }
        while(++k <= CACHE_CAPACITY - 1);
        
        // Picks the side with the larger distance, and the highest on a tie. For new id 10 with
        // cached ids 2 to 9 and 11 to 34, the distances are 8 below and 24 above, so the slot of
        // 34 is replaced. When every cached id lies on one side, the other side's distance is 0,
        // so the sentinel -666 is not picked.
        return min_id - new_segment_id < new_segment_id - max_id ? min_index : max_index;
    }
    
    public static void store(Segment segment)
    {
        cache[findReplaceIndex(segment.segmentId)] = segment;
    }
    
    /**
     * Sets the id on the given segment and returns that same object.
     */
    public static Segment withId(Segment segment, int seg_id)
    {
        segment.segmentId = seg_id;
        return segment;
    }
    
    private static final int CACHE_CAPACITY = 32;
    private static Segment cache[] = new Segment[CACHE_CAPACITY];
}
