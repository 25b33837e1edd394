/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package CP.Time;

public final class Time{
public static long GetTime()  {
  return java.lang.System.currentTimeMillis();
}

}
