/*
 * Fills the item registry with air followed by four terrain tiles. Each tile gets its name hash,
 * texture region and value, and has `onTick` called before `register`, so every terrain tile has
 * cached images by the time it is registered.
 */
package unnamed;

/**
 * Registers all placeable tile definitions with the item registry.
 */
public final class TileRegistry {
    public static void registerTiles() {
        // The 5 passed here matches the five `register` calls below.
        ItemRegistry.init(5);
        ItemInfo air = new ItemInfo();
        air.nameHash = StringHash.hash("AIR");
        // `TileStack.getMaxCount` returns the tile's `value`, so a stack of air holds at most 0
        // items, while each terrain tile allows 64.
        air.value = 0;
        air.onTick();
        ItemRegistry.register(air);
        TerrainTile grass = new TerrainTile();
        grass.nameHash = StringHash.hash("GRASS");
        // All four terrain tiles use 1/16 × 1/16 cells from the top row of the same texture and
        // differ only in horizontal offset: dirt 1/16, grass 2/16, stone 3/16, bedrock 6/16.
        grass.uOffset = 0.125;
        grass.vOffset = 0.0;
        grass.uWidth = 0.0625;
        grass.vHeight = 0.0625;
        grass.texturePath = "/terrain.png";
        grass.value = 64;
        grass.onTick();
        ItemRegistry.register(grass);
        TerrainTile dirt = new TerrainTile();
        dirt.nameHash = StringHash.hash("DIRT");
        dirt.uOffset = 0.0625;
        dirt.vOffset = 0.0;
        dirt.uWidth = 0.0625;
        dirt.vHeight = 0.0625;
        dirt.texturePath = "/terrain.png";
        dirt.value = 64;
        dirt.onTick();
        ItemRegistry.register(dirt);
        TerrainTile stone = new TerrainTile();
        stone.nameHash = StringHash.hash("STONE");
        stone.uOffset = 0.1875;
        stone.vOffset = 0.0;
        stone.uWidth = 0.0625;
        stone.vHeight = 0.0625;
        stone.texturePath = "/terrain.png";
        stone.value = 64;
        stone.onTick();
        ItemRegistry.register(stone);
        TerrainTile bedrock = new TerrainTile();
        bedrock.nameHash = StringHash.hash("BEDROCK");
        bedrock.uOffset = 0.375;
        bedrock.vOffset = 0.0;
        bedrock.uWidth = 0.0625;
        bedrock.vHeight = 0.0625;
        bedrock.texturePath = "/terrain.png";
        bedrock.value = 64;
        bedrock.onTick();
        ItemRegistry.register(bedrock);
    }
}
