/*
 * A block whose icons come from one rectangle of a texture atlas. loadTexture crops the rectangle
 * given by the u/v fields, taken as fractions of the atlas size, and scales it into a 16-pixel and
 * an 8-pixel icon. texturePath and the u/v fields must be set before it runs, and the draw methods
 * need it to have run. placeAt writes 0 into a tile and drops a one-item stack of this block
 * there.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TexturedBlock extends Block {

    /**
     * 16x16 image for GUI
     */
    private Image largeIcon;

    /**
     * 8x8 image for GUI
     */
    private Image smallIcon;

    /**
     * Path of the texture atlas
     */
    String texturePath;

    double uOffset;
    double vOffset;
    double uScale;
    double vScale;

    private void copyFrom(TexturedBlock other) {
        ((Block) this).id = other.id;
        maxStack = other.maxStack;
        texturePath = other.texturePath;
        uOffset = other.uOffset;
        vOffset = other.vOffset;
        uScale = other.uScale;
        vScale = other.vScale;
        largeIcon = other.largeIcon;
        smallIcon = other.smallIcon;
    }

    public final void drawIcon(int tx, int ty) {
        ImageUtil.drawImage(largeIcon, tx, ty);
    }

    public final void drawSmallIcon(int tx, int ty) {
        ImageUtil.drawImage(smallIcon, tx, ty);
    }

    @Override
    public final void drawIconAt(int tx, int ty, int widthDelta, int heightDelta) {
        // Shifting by 4 multiplies the tile coordinates by 16: tile 3 lands at 48 minus the delta.
        ImageUtil.drawImage(largeIcon, (tx << 4) - widthDelta, (ty << 4) - heightDelta);
    }

    @Override
    public final void placeAt(int tx, int ty) {
        TileMap.setBlock((byte) 0, tx, ty);
        // Adding 0.5 centres the sprite on the tile.
        SpriteManager.addSprite(StackFactory.createStack(this, 1), tx + 0.5, ty + 0.5);
    }

    public final void loadTexture() {
        Image img = ImageUtil.loadImage(texturePath);
        int widthT = ImageUtil.imageWidth(img);
        int heightT = ImageUtil.imageHeight(img);

        // On a 256-pixel atlas, stone's 0.1875 and 0.0625 give a 16-pixel square at x = 48; floor
        // drops any fractional pixel.
        Image block = ImageUtil.cropImage(img,
                (int) (long) (Math.floor(uOffset * widthT)),
                (int) (long) (Math.floor(vOffset * heightT)),
                (int) (long) (Math.floor(uScale * widthT)),
                (int) (long) (Math.floor(vScale * heightT)));

        largeIcon = ImageUtil.scaleImage(block, 16, 16);
        smallIcon = ImageUtil.scaleImage(block, 8, 8);
    }
}
