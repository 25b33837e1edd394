package unnamed;

/**
 * onIndexChanged fires only for an in-range step, never when the index clamps at an end.
 */
public abstract class ScrollListener {
    
    //If the selected index changes
    public abstract void onIndexChanged(
            int index,
            Object userData);
    
    public static void reset() {
        
    }
}
