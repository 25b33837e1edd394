/*
 * A data-driven mob type whose two-entry arrays are indexed by facing direction (0 left, 1 right):
 * hitboxes, atlas frame rectangles, display offsets and images. loadImages cuts each frame out of
 * one atlas image and scales it. spawn builds a MobInstance that later reads speeds, frames and
 * the transitions table back from this type.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class SimpleMobType extends MobType
{
    public int health;
    public double moveSpeed, jumpSpeed;

    public Box[]  hitboxes = new Box[2];

    public String imageName;

    /**
     * Fractions of the atlas image's width and height, not pixels.
     */
    public FrameRect[] frameRects   = {new FrameRect(), new FrameRect()};

    /**
     * x and y are unit offsets added to the mob position when drawing; width and height are the
     * drawn size in units.
     */
    public FrameRect[] frameOffsets = {new FrameRect(), new FrameRect()};

    public Image[]  frames       =  new Image[2];

    /**
     * Rows are states and columns are inputs 0 to 4; negative entries are action codes that
     * MobInstance handles.
     */
    public byte[][] transitions;

    public int animationId;

        /**
         * Hitboxes, images and transitions are shared by reference, while frame rectangles are
         * copied into this type's own objects.
         */
        public final void copyFrom(SimpleMobType t) {
        nameHash = t.nameHash;
        health          = t.health;
        moveSpeed       = t.moveSpeed;
        jumpSpeed       = t.jumpSpeed;
        // Counts i from 1 down to 0.
        for (int i=2; i--!=0;) {
            hitboxes[i] = t.hitboxes[i];
        }
        imageName       = t.imageName;
        for (int i=2; i--!=0;) {
            frameRects[i].copyFrom(t.frameRects[i]);
        }
        for (int i=2; i--!=0;) {
            frameOffsets[i].copyFrom(t.frameOffsets[i]);
        }
        for (int i=2; i--!=0;) {
            frames[i] = t.frames[i];
        }
        transitions     = t.transitions;
        animationId     = t.animationId;
    }

        /**
         * Must run before any mob of this type is drawn. E.g. with a 64-pixel-wide atlas,
         * frameRect x 0.5 and width 0.25 crops 16 pixels starting at pixel 32, and offset width
         * 1.5 then resizes the frame to 24 pixels.
         */
        public final void loadImages() {
        Image big = Display2.loadImage(imageName);
        int bigWidth = Display2.width(big);
        int bigHeight = Display2.height(big);
        for (int i=0; i<2;i++) {
                            // Extract frame from atlas using frame rectangles for this mob
            frames[i] = Display2.crop(big,
                    (int)(long)Math.floor(bigWidth  * frameRects[i].x),
                    (int)(long)Math.floor(bigHeight * frameRects[i].y),
                    (int)(long)Math.floor(bigWidth  * frameRects[i].width),
                    (int)(long)Math.floor(bigHeight * frameRects[i].height));
                            // Scale to 16 pixels per unit
            frames[i] = Display2.resize(frames[i],
                    (int) (long) Math.floor(16.0 * frameOffsets[i].width),
                    (int) (long) Math.floor(16.0 * frameOffsets[i].height));
        }
    }

            public Mob2 spawn(double x, double y) {
        MobInstance m = new MobInstance();
        m.type     = this;
        m.posX      = x;
        m.posY      = y;
        m.health   = health;
        m.active   = true;
        m.direction = 1; // facing right
        // Starts facing right with the matching hitbox, and airborne, so it cannot jump until it
        // first lands.
        m.box      = hitboxes[m.direction];
        m.airborne = true;
        // Each spawned mob gets its own animation inventory built from animationId.
        m.animation = InventoryView.createInventory(animationId);
        return m;
    }
}
