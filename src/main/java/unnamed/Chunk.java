/*
 * Holds one vertical column of 128 block ids tagged with its column index. `copyFrom` copies
 * another chunk's index and blocks from back to front.
 */
package unnamed;

public final class Chunk {

	public int index;
	public byte[] blocks = new byte[128];

	private void copyFrom(Chunk segment) {
		int index = segment.index;
		byte[] blocks = segment.blocks;
		this.index = index;
		byte[] blocks2 = this.blocks;
		int i = 128;
		do {
			byte value = blocks[--i];
			blocks2[i] = value;
		} while (i != 0);
	}
}
