/*
 * Reads and writes blocks through a chunk cache, using x as the chunk index and y as the row
 * inside that chunk's 128-entry column. On a cache miss a chunk is generated and stored. It also
 * works out the visible tile range from a pixel scroll and asks each visible block's item to draw
 * itself.
 */
package unnamed;

public final class BlockAccess {

	/**
	 * Looks the chunk up in the cache first. On a miss it generates the chunk, and storing it may
	 * evict another cached chunk.
	 */
	private static Chunk getChunk(int segIndex) {
		Chunk segment;
		if ((segment = ChunkCache.findChunk(segIndex)) == null) {
			if (segment == null) {
				segment = ChunkGenerator.generateChunk(segIndex);
			}
			ChunkCache.storeChunk(segment);
		}
		return segment;
	}

	public static void setBlock(byte block, int x, int y) {
		Chunk segment;
		segment = getChunk(x);
		// A y outside 0..127 throws ArrayIndexOutOfBoundsException.
		segment.blocks[y] = block;
	}

	public static int getBlock(int x, int y) {
		Chunk segment;
		segment = getChunk(x);
		return segment.blocks[y];
	}
	
	public static int clampScroll(int scrollX, int scrollY,int[] yOut) {
		// Keep the view inside the world's height in pixels
		if (scrollY > 2048 - Display2.getHeight()-1) scrollY = 2048 - Display2.getHeight()-1;
 	yOut[0]=scrollY;
		return scrollX;
	}
 
	private static int tileRange(int scrollX, int scrollY, int[] yOut, int[] scOut, int[] suOut) {
		// The shift by 4 turns pixels into 16-pixel tiles and floors negative values, so -1 >> 4
		// gives -1.
		int tileX0 = scrollX >> 4;
		int tileY0 = scrollY >> 4;
		// The addition happens before the shift, so with scrollX=100 and width 240 the columns run
		// from 6 to 21.
		int tileX1 = scrollX + Display2.getWidth() >> 4;
		int tileY1 = scrollY + Display2.getHeight() >> 4;
		if (tileY0 < 0) tileY0 = 0;
		if (tileY1 < 0) tileY1 = 0;
		yOut[0] = tileY0;
		scOut[0] = tileX1;
		suOut[0] = tileY1;
		return tileX0;
	}
	
	public static void drawTiles(int scrollX, int scrollY) {
		int[] yOut = new int[1]; int[] scOut = new int[1]; int[] suOut = new int[1];
 	int tileX0=tileRange(scrollX, scrollY,yOut,scOut,suOut);
		for (int tileX = tileX0, limitx = scOut[0]; tileX <= limitx; ++tileX) {
			for (int tileY = yOut[0], limity = suOut[0]; tileY <= limity; ++tileY) {
				// Calls the item for each block id with both the tile coordinates and the scroll,
				// so the item can place itself on screen.
				ItemRegistry.items[getBlock(tileX, tileY)].onInteract(tileX, tileY, scrollX, scrollY);
			}
		}
	}
}
