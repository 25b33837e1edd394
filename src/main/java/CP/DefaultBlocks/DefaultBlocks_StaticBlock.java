/*
 * A block drawn from a rectangular region of a texture image, where x, y, w and h are fractions of
 * the image size. Init cuts that region and scales it into a tile-sized image and an 8x8 image,
 * which the draw methods blit. Init must run after the fields are set and before any draw.
 */
package CP.DefaultBlocks;

public class DefaultBlocks_StaticBlock extends CP.Blocks.Blocks_BlockInfo
{

String texture;
double x;
double y;
double w;
double h;
javax.microedition.lcdui.Image img;
javax.microedition.lcdui.Image smallimg;


public void __copy__(DefaultBlocks_StaticBlock o)
{
// Images and texture are shared by reference, not reloaded.
super.__copy__((CP.Blocks.Blocks_BlockInfo)o);
texture = o.texture;
x = o.x;
y = o.y;
w = o.w;
h = o.h;
img = o.img;
smallimg = o.smallimg; 
}


public final void Draw(int x, int y)
{
CP.Image.Image.Draw(img, x, y); 
}

public final void DrawSmall(int x, int y)
{
CP.Image.Image.Draw(smallimg, x, y); 
}

/**
 * Tile coordinates scale by the tile size in pixels, minus the view offset.
 */
public final void DrawMap(int x, int y, int ox, int oy)
{
CP.Image.Image.Draw(img, x * CP.Config.Config.tileSize - ox, y * CP.Config.Config.tileSize - oy); 
}

public final void Destroy(int x, int y)
{
// Clears the map cell to id 0 and drops one item of this block at the centre of that cell.
CP.Map.Map.Set((byte)0, x, y);
CP.Drop.Drop.Create(CP.DefaultItems.DefaultItems.CreateBlockItem(this, 1), x + 0.5, y + 0.5); 
}

public final void Init()
{
javax.microedition.lcdui.Image s = CP.Image.Image.Load(texture);
int sw = CP.Image.Image.Width(s);
int sh = CP.Image.Image.Height(s);
// Example: on a 256x256 image, x 0.125 gives left 32 and w 0.0625 gives width 16.
s = CP.Image.Image.Region(s, (int)(long)java.lang.Math.floor(x * sw), (int)(long)java.lang.Math.floor(y * sh), (int)(long)java.lang.Math.floor(w * sw), (int)(long)java.lang.Math.floor(h * sh));
// One tile for the map and cells, 8x8 for the small view.
img = CP.Image.Image.Resize(s, CP.Config.Config.tileSize, CP.Config.Config.tileSize);
smallimg = CP.Image.Image.Resize(s, 8, 8); 
}


}
