/*
 * Builds the PLAYER mob definition, fills in its geometry, transitions and pre-scaled frame
 * images, and registers it with MobList. MobList must already be initialized with a free slot.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class PlayerMobSetup
{
    public static void registerPlayerMob()
    {
        Log.println("Init MobPlayer...");
        // Hitbox in tile units centred on the mob's origin: half a tile wide and two tiles tall,
        // spanning y -1 to 1. Both directions share this one object.
        Hitbox body_hitbox = Physics.createHitbox(-0.25D, -1.0D, 0.5D, 2.0D);
        PlayerMobInfo player_info = new PlayerMobInfo();
        player_info.typeId = StringHash.hash("PLAYER");
        player_info.kind = 20;
        player_info.moveSpeed = 0.15D;
        player_info.jumpHeight = 1.0D;
        player_info.hitboxes[0] = body_hitbox;
        player_info.hitboxes[1] = body_hitbox;
        player_info.imagePath = "/RESOURCE/char.png";
        // Frames are fractions of the sprite sheet: frame 0 is its left half and frame 1 its right
        // half.
        player_info.frames[0].left = 0.0D;
        player_info.frames[0].top = 0.0D;
        player_info.frames[0].width = 0.5D;
        player_info.frames[0].height = 1.0D;
        player_info.frames[1].left = 0.5D;
        player_info.frames[1].top = 0.0D;
        player_info.frames[1].width = 0.5D;
        player_info.frames[1].height = 1.0D;
        // Draw frames are in tile units and match the hitbox, so each sprite is drawn half a tile
        // wide and two tiles tall around the origin.
        player_info.drawFrames[0].left = -0.25D;
        player_info.drawFrames[0].top = -1.0D;
        player_info.drawFrames[0].width = 0.5D;
        player_info.drawFrames[0].height = 2.0D;
        player_info.drawFrames[1].left = -0.25D;
        player_info.drawFrames[1].top = -1.0D;
        player_info.drawFrames[1].width = 0.5D;
        player_info.drawFrames[1].height = 2.0D;
        // Events: 0 each tick keeps walking; 1 and 2 (landing, a ceiling) change nothing; 3 and 4
        // (a wall while moving left, right) turn the mob right and left.
        player_info.transitions = new byte[1][5];
        player_info.transitions[0][0] = -5;
        player_info.transitions[0][1] = 0;
        player_info.transitions[0][2] = 0;
        player_info.transitions[0][3] = -4;
        player_info.transitions[0][4] = -3;
        player_info.behaviorId = 36;
        ActorDefinition actor_info = player_info;
        Image player_image = ImageUtil.loadImage(player_info.imagePath);
        int image_width = ImageUtil.imageWidth(player_image);
        int image_height = ImageUtil.imageHeight(player_image);
        int i = 0;

        do
        {
            // Crops each frame from the sheet, then scales it to its draw size in pixels. With a
            // 32x32 sheet and tileSize 16, frame 1 is cropped at (16, 0, 16, 32) and scaled to 8
            // by 32.
            actor_info.images[i] = ImageUtil.cropImage(player_image, (int)Math.floor(actor_info.frames[i].left * (double)image_width), (int)Math.floor(actor_info.frames[i].top * (double)image_height), (int)Math.floor(actor_info.frames[i].width * (double)image_width), (int)Math.floor(actor_info.frames[i].height * (double)image_height));
            actor_info.images[i] = ImageUtil.scaleImage(actor_info.images[i], (int)Math.floor(actor_info.drawFrames[i].width * (double)GameConfig.tileSize), (int)Math.floor(actor_info.drawFrames[i].height * (double)GameConfig.tileSize));
        }
        while(++i <= 1);

        // Registration comes last, so the stored definition already carries its images.
        MobList.register(player_info);
    }
}
