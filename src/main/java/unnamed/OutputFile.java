/*
 * Byte sink writing single bytes or arrays and supporting flush; close is inherited from Resource.
 */
package unnamed;

public abstract class OutputFile extends Resource {
    public final void copyState(OutputFile other) {
    }

    public abstract void writeByte(byte b);

    public abstract void writeBytes(byte[] data);

    public abstract void flush();
}
