/*
 * Builds the player's mob type, registers it with MobManager, and loads its sprite frames from one
 * image. Each of the two frames gets the same hitbox, a crop rectangle given as fractions of the
 * image size, and a pixel offset. The frames must be filled in before `MobManager.register` is
 * called, because registration happens last.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Assets {
	public static void initPlayerDefinition() {
		Box hitbox;
		// The box is 0.5 wide and 2.0 tall, with its left edge 0.25 left of the mob's origin and
		// its top 1.0 above it.
		hitbox = Physics.createBox(-0.25, -1.0, 0.5, 2.0);
  SpecialMobType type=new SpecialMobType();
  type.nameHash=StringHash.hash("PLAYER");
  type.health=20;
  type.moveSpeed=0.15;
  type.jumpSpeed=1.0;
  type.hitboxes[0] = hitbox;
  type.hitboxes[1] = hitbox;
  type.imageName="/char.png";
  // Crop rectangles are fractions of the loaded image; with a 32x32 image, frame 0 crops
  // (0,0,16,32) and frame 1 crops (16,0,16,32).
  type.frameRects[0].x = 0.0;
  type.frameRects[0].y = 0.0;
  type.frameRects[0].w = 0.5;
  type.frameRects[0].h = 1.0;
  type.frameRects[1].x = 0.5;
  type.frameRects[1].y = 0.0;
  type.frameRects[1].w = 0.5;
  type.frameRects[1].h = 1.0;
  
  type.frameOffsets[0].x = -0.25;
  type.frameOffsets[0].y = -1.0;
  type.frameOffsets[0].w = 0.5;
  type.frameOffsets[0].h = 2.0;
  type.frameOffsets[1].x = -0.25;
  type.frameOffsets[1].y = -1.0;
  type.frameOffsets[1].w = 0.5;
  type.frameOffsets[1].h = 2.0;
  type.transitions = new byte[1][5];
  type.transitions[0][0] = -5;
  type.transitions[0][1] = 0;
  type.transitions[0][2] = 0;
  type.transitions[0][3] = -4;
  type.transitions[0][4] = -3;
  type.animationId = 36;
		

  // Initialize images for player
  Image image = Display2.loadImage(type.imageName);
  int imageWidth = Display2.getImageWidth(image), imageHeight = Display2.getImageHeight(image);
  for (int i = 0; i <= 1; ++i) {
   // Each fraction is multiplied by the image size and floored before cropping.
   type.frames[i] = Display2.cropImage(image, (int)(long)Math.floor(type.frameRects[i].x * imageWidth), (int)(long)Math.floor(type.frameRects[i].y * imageHeight), (int)(long)Math.floor(type.frameRects[i].w * imageWidth), (int)(long)Math.floor(type.frameRects[i].h * imageHeight));
   // The offset passed is w*16 = 8 and h*16 = 32 pixels, taken from the offset's w and h fields.
   type.frames[i] = Display2.withOffset(type.frames[i], (int)(long)Math.floor(type.frameOffsets[i].w * 16.0), (int)(long)Math.floor(type.frameOffsets[i].h * 16.0));
  }
		MobManager.register(type);
	}
}
