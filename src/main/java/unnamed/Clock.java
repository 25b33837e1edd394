/*
 * Wraps System.currentTimeMillis so callers read wall-clock milliseconds through one method.
 */
package unnamed;

public final class Clock {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
