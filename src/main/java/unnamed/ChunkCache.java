/*
 * Keeps up to 32 chunks in a fixed array searched linearly by index. Empty slots are filled first.
 * Once the array is full, the cached chunk farthest from the incoming index is overwritten.
 */
package unnamed;

public final class ChunkCache {

	private static Chunk[] chunks = new Chunk[32];

	public static Chunk findChunk(int index) {
		for (int i = 0, limit = 31; i <= limit; ++i) {
			if (chunks[i] != null && chunks[i].index == index) {
				return chunks[i];
			}
		}
		return null;
	}

	private static int findFreeSlot(int index) {
		for (int i = 0, limit = 31; i <= limit; ++i) {
			if (chunks[i] == null) {
				return i;
			}
		}
		int minimalIndex = index;
		int maximalIndex = index;
		// -666 remains if no cached index is below (or above) the new one.
		int minimalIndexSlot = -666;
		int maximalIndexSlot = -666;
		for (int j = 0, limit = 31; j <= limit; ++j) {
			if (chunks[j].index < minimalIndex) {
				minimalIndex = chunks[j].index;
				minimalIndexSlot = j;
			} else if (chunks[j].index > maximalIndex) {
				maximalIndex = chunks[j].index;
				maximalIndexSlot = j;
			} else if (chunks[j].index == index) {
				Log.log("WARING: Sync error(FindOldSegmentIndex)");
				return j;
			}
		}
		// With index 10, lowest cached index 2 and highest 15, -8 < -5 holds, so the slot holding
		// 2, eight away, is chosen over 15, five away.
		return minimalIndex - index < index - maximalIndex ? minimalIndexSlot : maximalIndexSlot;
	}

	public static void storeChunk(Chunk segment) {
		chunks[findFreeSlot(segment.index)] = segment;
	}

	/**
	 * Sets the index in place and returns the same chunk so it can be used inline.
	 */
	public static Chunk setChunkIndex(Chunk chunk, int index) {
		chunk.index = index;
		return chunk;
	}
}
