/*
 * Abstract base for a readable byte resource that a provider returns from openBytes.
 */
package unnamed;

public abstract class ByteResource extends ResourceNode {
	public final void copyFrom(ByteResource other) {
	}

	public abstract byte readByte();

	public abstract byte[] readBytes(int dummyOut);

	public abstract byte[] readAll();

	public abstract boolean atEnd();
}
