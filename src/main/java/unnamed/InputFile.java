/*
 * Readable byte source offering readByte and hasMore; close is inherited from Resource.
 */
package unnamed;

public abstract class InputFile extends Resource {
    public final void copyState(InputFile other) {
    }

    public abstract byte readByte();

    public abstract boolean hasMore();
}
