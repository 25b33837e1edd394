/*
 * Tracks keyboard state in arrays indexed by key code + 64, so codes -64 through 191 are valid.
 * press stores the current time, and a stored time of 0 means the key is not held. release records
 * how long the key was held. reset, called once per frame, clears the one-frame pressed flags and
 * durations but leaves held keys held.
 */
package unnamed;

public final class KeyState {

	private static int[] durations = new int[256];
	private static int[] pressTimes = new int[256];
	private static boolean[] pressed = new boolean[256];

	public static int getDuration(int code) {
		return durations[code + 64];
	}

	public static int getHeldTime(int code) {
		// Subtracts the stored press time from the current clock, or returns 0 for a key that is
		// up.
		return (pressTimes[code + 64] == 0) ? 0 : (int) Clock.now() - pressTimes[code + 64];
	}

	public static boolean isHeld(int code) {
		return (pressTimes[code + 64] != 0);
	}

	public static boolean isPressed(int code) {
		return pressed[code + 64];
	}

	public static void reset() {
		for (int i = 0, limit = 255; i <= limit; ++i) {
			pressed[i] = false;
		}
		for (int i = 0, limit = 255; i <= limit; ++i) {
			durations[i] = 0;
		}
	}

	public static void press(int code) {
		pressTimes[code + 64] = (int) Clock.now();
		pressed[code + 64] = true;
	}

	public static void release(int code) {
		// The duration is readable only until the next reset.
		durations[code + 64] = (int) Clock.now() - pressTimes[code + 64];
		pressTimes[code + 64] = 0;
		pressed[code + 64] = false;
	}
}
