/*
 * Describes one kind of moving actor: speed, jump height, a state-transition table, an inventory
 * size and, per facing (0 left, 1 right, as Mover sets direction), a bounds entry, an atlas crop,
 * a hitbox and an image. loadImages fills the images, which are null until then, and spawn creates
 * Movers that read these fields on every move and draw.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class Archetype extends TypeBase {
	public int flags;
	public double speed;
	public double jumpHeight;
	public Bounds[] stateDefs = new Bounds[2];
	public String imagePath;
	public Rect[] frames = {new Rect(), new Rect()};
	public Rect[] hitboxes = {new Rect(), new Rect()};
	public Image[] images = new Image[2];
	public byte[][] transitions;
	public int inventorySize;

	/**
	 * Rects are copied into this object's own instances, while stateDefs entries, images and
	 * transitions stay shared with the source.
	 */
	public final void copyFrom(Archetype j) {
		TypeBase base = j;

		this.name = base.name;
		this.flags = j.flags;
		this.speed = j.speed;
		this.jumpHeight = j.jumpHeight;
		for (int i = 1; i >= 0; i--)
			this.stateDefs[i] = j.stateDefs[i];
		this.imagePath = j.imagePath;
		for (int i = 1; i >= 0; i--)
			this.frames[i].copyFrom(j.frames[i]);
		for (int i = 1; i >= 0; i--)
			this.hitboxes[i].copyFrom(j.hitboxes[i]);
		for (int i = 1; i >= 0; i--)
			this.images[i] = j.images[i];
		this.transitions = j.transitions;
		this.inventorySize = j.inventorySize;
	}

	public final void loadImages() {
		Image atlas = Images.loadImage(this.imagePath);
		int atlasWidth = Images.width(atlas);
		int atlasHeight = Images.height(atlas); 
		for (int i = 0; i <= 1; ++i) 
		{
			// Frame fields are fractions of the atlas, so posX 0.25 on a 64-pixel-wide atlas gives
			// x = 16.
			int x = (int) (long) Math.floor(atlasWidth*(double)this.frames[i].posX);
			int y = (int) (long) Math.floor(atlasHeight*(double)this.frames[i].posY);
			int cropWidth = (int) (long) Math.floor(atlasWidth*(double)this.frames[i].sizeX);
			int cropHeight = (int) (long) Math.floor(atlasHeight*(double)this.frames[i].sizeY);

			
			this.images[i] = Images.cropImage(atlas, x, y, cropWidth, cropHeight);
			// Hitbox size is in 16-pixel tiles, so sizeX 1.5 scales the crop to 24 pixels wide.
			int w = (int) (long) Math.floor(16.0*(double)this.hitboxes[i].sizeX);
			int h = (int) (long) Math.floor(16.0*(double)this.hitboxes[i].sizeY);

			this.images[i] = Images.scaleImage(this.images[i], w, h);
		}
	}

	public Actor spawn(double x, double y) 
	{
		Mover m = new Mover();
		
		m.archetype = this; 
		m.posX = x;
		m.posY = y;                                
		m.frameIndex = this.flags;
		m.active = true; 
		m.direction = 1;
		// A new Mover starts facing right, so its bounds come from stateDefs[1].
		m.bounds = this.stateDefs[(int)(m.direction)]; 
		m.grounded = true;
		m.inventory = InventoryView.newInventory(this.inventorySize); 	
		return m;	
	}
}
