/*
 * Base for code that receives the path chosen in the path dialog through log.
 */
package unnamed;

public abstract class DialogCallback {
	public static void reset() {
	}

	public abstract void log(String path);
}
