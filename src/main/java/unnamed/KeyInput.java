/*
 * Tracks key state in three 256-slot tables: press stores the clock time and sets PressedNow,
 * release stores how long the key was down and clears both, and poll turns this into 0 (nothing),
 * 1 (a release was recorded) or 2 (held 500 clock units or more).
 */
package unnamed;

// Key codes are offset by 64 into the state arrays
public final class KeyInput {
    private static int[] DPressTime;
    private static int[] DPressDuration;
    private static boolean[] PressedNow;

    private static int getLastDuration(final int key) {
        return DPressDuration[key + 64];
    }

    private static int getHeldTime(final int key) {
        return DPressTime[key + 64] == 0?0:((int)Clock.now() - DPressTime[key + 64]);
    }

    
    public static boolean isHeld(final int key) {
        if(DPressTime[key + 64] != 0) return true;
        return false;
    }

    
    public static boolean isPressed(final int key) {
        return PressedNow[key + 64];
    }

    
    public static void reset() {
        int dur=0;
        // Runs for indexes 0 to 255 inclusive; press times are left untouched.
        do {
            PressedNow[dur] = false;
        } while ((dur++) < 255);
        int time=0;
        do {
            DPressDuration[time] = 0;
        } while ((time++) < 255);
    }

    
    public static void press(final int key) {
        DPressTime[key + 64] = (int)Clock.now();
        PressedNow[key + 64] = true;
    }

    
    public static void release(final int key) {
        DPressDuration[key + 64] = (int)Clock.now() - DPressTime[key + 64];
        DPressTime[key + 64] = 0;
        PressedNow[key + 64] = false;
    }

    
    /**
     * Example: pressed at 1000 and polled at 1600 with keep false, poll releases the key, storing
     * 600, and returns 2; later polls return 1 until reset.
     */
    public static int poll(final int key, final boolean keep) {

        if (getLastDuration(key) > 0) {
            return 1;
        } else if (getHeldTime(key) >= 500) {
            if (!keep)
                release(key);
            return 2;
        } else {
            return 0;
        }
    }

    static {
        DPressTime = new int[256];
        DPressDuration = new int[256];
        PressedNow = new boolean[256];
    }
}
