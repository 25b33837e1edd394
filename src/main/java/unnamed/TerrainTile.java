/*
 * Defines a block type drawn from a region of a shared texture. `onTick` crops that region using
 * fractional coordinates and caches a 16×16 image and an 8×8 image, so `image` and `smallImage`
 * stay null until it runs. The press and interact paths draw the large image, release draws the
 * small one, and `onMove` clears the block and drops one item of this tile at the block's centre.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TerrainTile extends ItemInfo {
    String texturePath;
    double uOffset;
    double vOffset;
    double uWidth;
    double vHeight;
    private Image image;
    private Image smallImage;

    private void copyFrom(TerrainTile other) {
        ItemInfo tile = other;
        ItemInfo tile_ = this;
        tile_.nameHash = tile.nameHash;
        tile_.value = tile.value;
        this.texturePath = other.texturePath;
        this.uOffset = other.uOffset;
        this.vOffset = other.vOffset;
        this.uWidth = other.uWidth;
        this.vHeight = other.vHeight;
        this.image = other.image;
        this.smallImage = other.smallImage;
    }

    public final void onPress(int screenX, int screenY) {
        Display2.drawImage(this.image, screenX, screenY);
    }

    public final void onRelease(int screenX, int screenY) {
        Display2.drawImage(this.smallImage, screenX, screenY);
    }

    public final void onInteract(int blockX, int blockY, int offsetX, int offsetY) {
        // Block coordinates are multiplied by 16 through the shift, then the offset is subtracted.
        // For example, block 3 with offset 5 draws at 48 − 5 = 43.
        Display2.drawImage(this.image, (blockX << 4) - offsetX, (blockY << 4) - offsetY);
    }

    public final void onMove(int blockX, int blockY) {
        BlockAccess.setBlock((byte) 0, blockX, blockY);
        // Adding 0.5 to each coordinate places the dropped stack at the centre of the cell, not at
        // its corner.
        ItemSprites.spawnSprite(StackFactory.createStack(this, 1), blockX + 0.5, blockY + 0.5);
    }

    public final void onTick() {
        Image texture = Display2.loadImage(this.texturePath);
        int imageWidth = Display2.getImageWidth(texture);
        int imageHeight = Display2.getImageHeight(texture);
        // The fractions are scaled by the loaded image size and floored. For a 256-wide texture,
        // `uOffset` 0.125 gives x 32 and `uWidth` 0.0625 gives width 16.
        Image cropped = Display2.cropImage(texture, (int) (long) Math.floor(this.uOffset * imageWidth),
                (int) (long) Math.floor(this.vOffset * imageHeight), (int) (long) Math.floor(this.uWidth * imageWidth),
                (int) (long) Math.floor(this.vHeight * imageHeight));
        this.image = Display2.scaleImage(cropped, 16, 16);
        this.smallImage = Display2.scaleImage(cropped, 8, 8);
    }
}
