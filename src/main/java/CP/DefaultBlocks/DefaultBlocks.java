/*
 * Registers the built-in blocks. Air comes first, so it gets id 0, followed by grass, dirt, stone
 * and bedrock. Those four cut their tiles from one terrain texture, with coordinates given as
 * fractions of the image size. 0.0625 is one sixteenth, so each tile is one cell of a 16x16 grid;
 * for example, grass at x 0.125 is column 2.
 */
package CP.DefaultBlocks;

public final class DefaultBlocks
{

public static void Init()
{
CP.Log.Log.PrintLn("Init DefaultBlocks...");
// Capacity 5 matches the five Add calls exactly; a sixth Add would end the program.
CP.Blocks.Blocks.Reset(5);
CP.Blocks.Blocks_BlockInfo aInfo = new CP.Blocks.Blocks_BlockInfo();
aInfo.hash = CP.Util.Util.HashLy("AIR");
// Air is a plain BlockInfo with no texture; its id 0 is the value Destroy writes into the map.
aInfo.maxsum = 0;
aInfo.Init();
CP.Blocks.Blocks.Add(aInfo);
DefaultBlocks_StaticBlock s;
//grass:
s = new DefaultBlocks_StaticBlock();
s.hash = CP.Util.Util.HashLy("GRASS");
s.x = 0.125;
s.y = 0.0;
s.w = 0.0625;
s.h = 0.0625;
s.texture = "/RESOURCE/terrain.png";
s.maxsum = 64;
s.Init();
CP.Blocks.Blocks.Add(s);
//dirt:
s = new DefaultBlocks_StaticBlock();
s.hash = CP.Util.Util.HashLy("DIRT");
s.x = 0.0625;
s.y = 0.0;
s.w = 0.0625;
s.h = 0.0625;
s.texture = "/RESOURCE/terrain.png";
s.maxsum = 64;
s.Init();
CP.Blocks.Blocks.Add(s);
//stone:
s = new DefaultBlocks_StaticBlock();
s.hash = CP.Util.Util.HashLy("STONE");
s.x = 0.1875;
s.y = 0.0;
s.w = 0.0625;
s.h = 0.0625;
s.texture = "/RESOURCE/terrain.png";
s.maxsum = 64;
s.Init();
CP.Blocks.Blocks.Add(s);
//bedrock:
s = new DefaultBlocks_StaticBlock();
s.hash = CP.Util.Util.HashLy("BEDROCK");
s.x = 0.375;
s.y = 0.0;
s.w = 0.0625;
s.h = 0.0625;
s.texture = "/RESOURCE/terrain.png";
s.maxsum = 64;
s.Init();
CP.Blocks.Blocks.Add(s); 
}


}
