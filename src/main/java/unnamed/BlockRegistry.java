/*
 * Registers five block types at start-up: an untextured air block with a maximum stack of 0, then
 * grass, dirt, stone and bedrock, each cut from one cell of the "/terrain.png" atlas and stacking
 * to 64. Each block takes its id from Hash.hash of its name. Its fields are set before
 * loadTexture, because the crop reads them. It is registered only after its icons are loaded.
 */
package unnamed;

public final class BlockRegistry {

    public static void registerDefaultBlocks() {
        Log.println("Init DefaultBlocks...");

        // Matches the five register calls below; raise it when adding a block.
        Blocks.ensureCapacity(5);

        {
            Block air = new Block();
            air.id = Hash.hash("AIR");
            air.maxStack = 0;
            air.loadTexture();
            Blocks.register(air);
        }


        {
            TexturedBlock grass = new TexturedBlock();
            grass.id = Hash.hash("GRASS");
            // Offsets are fractions of the atlas size: (1 * 1) / 8D is 0.125, the same as 2/16.
            grass.uOffset = 1 * 1 / 8D;
            grass.vOffset = 0 * 1 / 8D;
            grass.uScale = 1 / 16D;
            grass.vScale = 1 / 16D;
            grass.texturePath = "/terrain.png";
            grass.maxStack = 64;
            grass.loadTexture();
            Blocks.register(grass);
        }


        {
            TexturedBlock dirt = new TexturedBlock();
            dirt.id = Hash.hash("DIRT");
            dirt.uOffset = 1 * 1 / 16D;
            dirt.vOffset = 0 * 1 / 16D;
            dirt.uScale = 1 / 16D;
            dirt.vScale = 1 / 16D;
            dirt.texturePath = "/terrain.png";
            dirt.maxStack = 64;
            dirt.loadTexture();
            Blocks.register(dirt);
        }


        {
            TexturedBlock stone = new TexturedBlock();
            stone.id = Hash.hash("STONE");
            // The integer 3 * 1 is divided by the double 16D, giving 0.1875; on a 256-pixel atlas
            // that is x = 48.
            stone.uOffset = 3 * 1 / 16D;
            stone.vOffset = 0 * 1 / 16D;
            stone.uScale = 1 / 16D;
            stone.vScale = 1 / 16D;
            stone.texturePath = "/terrain.png";
            stone.maxStack = 64;
            stone.loadTexture();
            Blocks.register(stone);
        }


        {
            TexturedBlock bedrock = new TexturedBlock();
            bedrock.id = Hash.hash("BEDROCK");
            bedrock.uOffset = 6 * 1 / 16D;
            bedrock.vOffset = 0 * 1 / 16D;
            bedrock.uScale = 1 / 16D;
            bedrock.vScale = 1 / 16D;
            bedrock.texturePath = "/terrain.png";
            bedrock.maxStack = 64;
            bedrock.loadTexture();
            Blocks.register(bedrock);
        }
    }
}
