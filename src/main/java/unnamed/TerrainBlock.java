/*
 * Block type whose look is one region of a shared texture, given as fractions of its width and
 * height. loadTextures cuts that region out once and scales it to a full tile and a half tile, and
 * the draw methods reuse those images. place clears the cell and drops one item of this block.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TerrainBlock extends InfoEntry {
	String texturePath;
	double uOffset;
	double vOffset;
	double uSize;
	double vSize;

	private Image fullImage;
	private Image halfImage;

	private void copyFrom(TerrainBlock other) {
		this.id = other.id;
		this.maxCount = other.maxCount;
		this.texturePath = other.texturePath;
		this.uOffset = other.uOffset;
		this.vOffset = other.vOffset;
		this.uSize = other.uSize;
		this.vSize = other.vSize;
		this.fullImage = other.fullImage;
		this.halfImage = other.halfImage;
	}

	public final void drawFull(int x, int y) {
		ImageUtil.drawImage(this.fullImage, x, y);
	}

	public final void drawHalf(int x, int y) {
		ImageUtil.drawImage(this.halfImage, x, y);
	}

	/**
	 * With gx 3, tileSize 16 and camX 10 the image is drawn at x = 38.
	 */
	public final void drawScrolled(int gx, int gy, int camX, int camY) {
		ImageUtil.drawImage(this.fullImage, gx * GameConfig.tileSize - camX, gy * GameConfig.tileSize - camY);
	}

	public final void place(int tx, int ty) {
		// Writes 0, the only value onConsume will place a block into.
		TerrainAccess.setBlock((byte) 0, tx, ty);
		// The item is dropped at the centre of the cleared tile.
		EntityManager.spawnEntity(ItemFactory.create(this, 1), (double) tx + 0.5, (double) ty + 0.5);
	}

	public final void loadTextures() {
		Image baseTexture = ImageUtil.loadImage(this.texturePath);

		int textureWidth = ImageUtil.imageWidth(baseTexture);
		int textureHeight = ImageUtil.imageHeight(baseTexture);

		// On a 256-pixel-wide texture, uOffset 1/8 gives x = 32 and uSize 1/16 gives a width of
		// 16.
		int pixelX = (int) (long) Math.floor(this.uOffset * (double) textureWidth);
		int pixelY = (int) (long) Math.floor(this.vOffset * (double) textureHeight);
		int croppedWidth = (int) (long) Math.floor(this.uSize * (double) textureWidth);
		int croppedHeight = (int) (long) Math.floor(this.vSize * (double) textureHeight);

		Image croppedTexture = ImageUtil.cropImage(baseTexture, pixelX, pixelY, croppedWidth, croppedHeight);

		// The images are sized by the current tileSize, so a later change to the tile size does
		// not affect blocks that are already loaded.
		this.fullImage = ImageUtil.scaleImage(croppedTexture, GameConfig.tileSize, GameConfig.tileSize);
		this.halfImage = ImageUtil.scaleImage(croppedTexture, GameConfig.tileSize >> 1, GameConfig.tileSize >> 1);
	}
}
