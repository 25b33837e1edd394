/*
 * Builds a chunk column from its index. The index picks a seed for Rng, which together with Noise
 * sets a surface altitude. The column is then filled top to bottom with air, grass, four dirt
 * rows, stone and a final bedrock row.
 */
package unnamed;

public final class ChunkGenerator {

	public static Chunk generateChunk(int index) {
		Chunk segment;
		Chunk chunk = ChunkCache.setChunkIndex(segment = new Chunk(), index);
		// The seed is floor(index*8536/6502), so for index -1 it is (-8536-6501)/6502 = -2, which
		// equals floor(-1.31).
		int seed = index * 8536;
		// Makes the division below round towards negative infinity
		if (seed < 0) {
			seed -= 6501;
		}
		Rng.setSeed(seed / 6502);
		// Row 0 is the top, so a larger altitude puts the surface lower in the column.
		int altitude = 64 + Noise.combine(Rng.nextInt(6) - 3, Noise.sample(Rng.nextInt(index) + 1, 5) + 1);
		int carier = altitude - 1;
		int z = 0;
		if (z <= carier) {
			do {
				chunk.blocks[z] = ItemRegistry.indexOf("AIR");
			} while (carier >= ++z);
		}
		// The grass sits at row `altitude`, directly below the last air row.
		chunk.blocks[z] = ItemRegistry.indexOf("GRASS");
		int dirtEnd = z + 4;
		int row = z + 1;
		if (dirtEnd >= row) {
			do {
				chunk.blocks[row] = ItemRegistry.indexOf("DIRT");
			} while (dirtEnd >= ++row);
		}
		// Stone fills every row from just below the dirt down to row 126.
		if (126 >= row) {
			do {
				chunk.blocks[row] = ItemRegistry.indexOf("STONE");
			} while (126 >= ++row);
		}
		chunk.blocks[127] = ItemRegistry.indexOf("BEDROCK");
		return chunk;
	}

	/**
	 * Plots one pixel per block, white for id 0 and black otherwise, for each column from 0 to the
	 * screen width. It then spins forever and never returns.
	 */
	private static void drawDebugMap() {
		for (int column = 0, lastColumn = Display2.getWidth(); column <= lastColumn; ++column) {
			Chunk chunk = generateChunk(column);
			int row = 0;
			do {
				if (chunk.blocks[row] == 0) {
					Display2.setColor(255, 255, 255);
				} else {
					Display2.setColor(0, 0, 0);
				}
				Display2.fillRect(column, row, 1, 1);
			} while (127 >= ++row);
		}
		Display2.flush();
		while (true) {
		}
	}
}
