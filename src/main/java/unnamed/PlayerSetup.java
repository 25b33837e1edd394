/*
 * Builds the player archetype: bounds, speed and jump height, two sprite frames and hitboxes, a
 * transition row and a 36-slot inventory. It then loads the sprite sheet, derives one image per
 * frame and registers the type with EntityManager.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class PlayerSetup {
    public static void initPlayer() {
        Log.println("Init MobPlayer...");
        // Uses the same four numbers as each hitbox below.
        final Bounds bounds = Physics.createBounds(-0.25, -1.0, 0.5D, 2.0D);
        final PlayerMobType info = new PlayerMobType();
        info.typeId = Hash.hash("PLAYER");
        info.flags = 20;
        info.speed = 0.15;
        info.jumpHeight = 1.0;
        info.stateDefs[0] = bounds;
        info.stateDefs[1] = bounds;
        info.imagePath = "/char.png";

        // Frame coordinates are fractions of the sheet: frame 0 is its left half and frame 1 its
        // right half, both at full height.
        info.frames[0].posX = 0.0;
        info.frames[0].posY = 0.0;
        info.frames[0].sizeX = 0.5;
        info.frames[0].sizeY = 1.0;
        info.frames[1].posX = 0.5;
        info.frames[1].posY = 0.0;
        info.frames[1].sizeX = 0.5;
        info.frames[1].sizeY = 1.0;

        info.hitboxes[0].posX = -0.25;
        info.hitboxes[0].posY = -1.0;
        info.hitboxes[0].sizeX = 0.5;
        info.hitboxes[0].sizeY = 2.0;
        info.hitboxes[1].posX = -0.25;
        info.hitboxes[1].posY = -1.0;
        info.hitboxes[1].sizeX = 0.5;
        info.hitboxes[1].sizeY = 2.0;

        info.transitions = new byte[1][5];
        info.transitions[0][0] = -5;
        info.transitions[0][1] = 0;
        info.transitions[0][2] = 0;
        info.transitions[0][3] = -4;
        info.transitions[0][4] = -3;
        info.inventorySize = 36;

        final Image image;
        final int width = ImageUtil.getWidth(image = ImageUtil.loadImage(info.imagePath));
        final int height = ImageUtil.getHeight(image);

        // Cut each frame out of the sprite sheet, then scale it to its hitbox at 16 pixels per unit
        for(int i = 0; i <= 1; ++i) {
            info.images[i] = ImageUtil.cropImage(image, (int)(long)Math.floor(info.frames[i].posX * width), (int)(long)Math.floor(info.frames[i].posY * height),
                    (int)(long)Math.floor(info.frames[i].sizeX * width), (int)(long)Math.floor(info.frames[i].sizeY * height));
            // Example: a 32 by 32 sheet gives frame 1 a 16 by 32 crop at x 16, which is then
            // scaled to 8 by 32 pixels.
            info.images[i] = ImageUtil.scaleImage(info.images[i], (int)(long)Math.floor(info.hitboxes[i].sizeX * 16.0),
                    (int)(long)Math.floor(info.hitboxes[i].sizeY * 16.0));
        }

        // Registered only after both frame images have been built.
        EntityManager.registerType(info);
    }
}
