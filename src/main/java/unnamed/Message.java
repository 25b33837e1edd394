/*
 * Abstract base class whose static reset method does nothing.
 */
package unnamed;

public abstract class Message {
	public static void reset() {
	}
}
