/*
 * Builds the block table once: one AIR entry followed by four terrain blocks, each cut from a
 * 16-by-16 grid of cells in terrain.png. Every entry gets its id from StringHash.hash of its name,
 * then its fields are set, then loadTextures runs, then it is added to InfoList.
 */
package unnamed;

public final class DefaultBlocks {
	public static void register() {
		Log.println("Init DefaultBlocks...");
		// The 5 matches the five add calls below.
		InfoList.initialize(5);
		InfoEntry blockinfo;

		// AIR is a plain InfoEntry with no texture fields and a maxCount of 0.
		blockinfo = new InfoEntry();
		blockinfo.id = StringHash.hash("AIR");
		blockinfo.maxCount = 0;
		blockinfo.loadTextures();
		InfoList.add(blockinfo);

		// 1.0/8.0 equals 2/16, so GRASS uses the third cell of the top row.
		blockinfo = new TerrainBlock();
		blockinfo.id = StringHash.hash("GRASS");
		((TerrainBlock) blockinfo).uOffset = 1.0 / 8.0;
		((TerrainBlock) blockinfo).vOffset = 0.0 / 16.0;
		((TerrainBlock) blockinfo).uSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).vSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).texturePath = "/RESOURCE/terrain.png";
		// All texture fields must be set before loadTextures, which reads them and the current
		// GameConfig.tileSize.
		blockinfo.maxCount = 64;
		blockinfo.loadTextures();
		InfoList.add(blockinfo);

		// DIRT uses the second cell of the top row.
		blockinfo = new TerrainBlock();
		blockinfo.id = StringHash.hash("DIRT");
		((TerrainBlock) blockinfo).uOffset = 1.0 / 16.0;
		((TerrainBlock) blockinfo).vOffset = 0.0 / 16.0;
		((TerrainBlock) blockinfo).uSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).vSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).texturePath = "/RESOURCE/terrain.png";
		blockinfo.maxCount = 64;
		blockinfo.loadTextures();
		InfoList.add(blockinfo);

		// STONE uses the fourth cell of the top row.
		blockinfo = new TerrainBlock();
		blockinfo.id = StringHash.hash("STONE");
		((TerrainBlock) blockinfo).uOffset = 3.0 / 16.0;
		((TerrainBlock) blockinfo).vOffset = 0.0 / 16.0;
		((TerrainBlock) blockinfo).uSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).vSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).texturePath = "/RESOURCE/terrain.png";
		blockinfo.maxCount = 64;
		blockinfo.loadTextures();
		InfoList.add(blockinfo);

		// BEDROCK uses the seventh cell of the top row.
		blockinfo = new TerrainBlock();
		blockinfo.id = StringHash.hash("BEDROCK");
		((TerrainBlock) blockinfo).uOffset = 6.0 / 16.0;
		((TerrainBlock) blockinfo).vOffset = 0.0 / 16.0;
		((TerrainBlock) blockinfo).uSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).vSize = 1.0 / 16.0;
		((TerrainBlock) blockinfo).texturePath = "/RESOURCE/terrain.png";
		blockinfo.maxCount = 64;
		blockinfo.loadTextures();
		InfoList.add(blockinfo);
	}
}
