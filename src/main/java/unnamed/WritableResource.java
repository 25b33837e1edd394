/*
 * Base for a resource that is written byte by byte or by array and then flushed.
 */
package unnamed;

public abstract class WritableResource extends ResourceNode {
	public final void copyFrom(WritableResource other) {
	}

	public abstract void writeByte(byte building);

	public abstract void writeBytes(byte[] building);

	public abstract void flush();
}
