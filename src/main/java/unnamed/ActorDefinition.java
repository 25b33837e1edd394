/*
 * Holds the per-actor data a Player reads: speeds, two hitboxes, two sheet frames, two draw
 * frames, two images, a transition table and a behaviour id. The paired arrays are indexed by
 * direction, 0 and 1. copyFrom takes over another definition, and tick loads the sheet at
 * imagePath and fills images from frames and drawFrames. spawn builds a Player that keeps a
 * reference back to this definition. Player.draw reads images, which stay null until tick has
 * filled them.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class ActorDefinition extends MobInfo {

    public int kind;
    public double moveSpeed;
    public double jumpHeight;
    public Hitbox[] hitboxes = new Hitbox[2];
    public String imagePath;
    /**
     * Source rectangles given as fractions of the sheet, which tick multiplies by the sheet width
     * or height.
     */
    public Rect[] frames = new Rect[] { new Rect(), new Rect() };
    /**
     * Rectangles in tile units: width and height set the scaled image size in tick, and left and
     * top offset the drawing position in Player.draw.
     */
    public Rect[] drawFrames = new Rect[] { new Rect(), new Rect() };
    public Image[] images = new Image[2];
    /**
     * Read as transitions[state][command] by Player.applyState; negative entries are commands, the
     * rest are next states.
     */
    public byte[][] transitions;
    public int behaviorId;

    public final void copyFrom(ActorDefinition source) {
        id = source.id;
        kind = source.kind;
        moveSpeed = source.moveSpeed;
        jumpHeight = source.jumpHeight;

        // Hitbox and Image references are shared with source, while rectangles go through
        // Rect.copyFrom into the Rect instances this definition already holds.
        Hitbox[] hitboxDestination = hitboxes;
        Hitbox[] hitboxSource = source.hitboxes;
        int hitboxIndex = 2;
        do {
            --hitboxIndex;
            hitboxDestination[hitboxIndex] = hitboxSource[hitboxIndex];
        } while (hitboxIndex != 0);
        imagePath = source.imagePath;

        Rect[] frameDestination = frames;
        Rect[] frameSource = source.frames;
        int frameIndex = 2;
        do {
            --frameIndex;
            frameDestination[frameIndex].copyFrom(frameSource[frameIndex]);
        } while (frameIndex != 0);

        Rect[] drawFrameDestination = drawFrames;
        Rect[] drawFrameSource = source.drawFrames;
        int drawFrameIndex = 2;
        do {
            --drawFrameIndex;
            drawFrameDestination[drawFrameIndex].copyFrom(drawFrameSource[drawFrameIndex]);
        } while (drawFrameIndex != 0);

        Image[] imageDestination = images;
        Image[] imageSource = source.images;
        int imageIndex = 2;
        do {
            --imageIndex;
            imageDestination[imageIndex] = imageSource[imageIndex];
        } while (imageIndex != 0);

        // The table array itself is shared with source.
        transitions = source.transitions;
        behaviorId = source.behaviorId;
    }

    /**
     * Each call loads the sheet again and rebuilds both direction images.
     */
    public final void tick() {
        Image image = ImageUtil.loadImage(imagePath);
        int imageWidth = ImageUtil.imageWidth(image);
        int imageHeight = ImageUtil.imageHeight(image);

        int index = 0;
        do {
            // Example: a 64x32 sheet with frames[0] at left 0.5 and width 0.25 gives a crop
            // starting at x 32 that is 16 pixels wide; Math.floor drops any fraction.
            images[index] = ImageUtil.cropImage(image, (int)(long) Math.floor(frames[index].left * imageWidth), (int)(long) Math.floor(frames[index].top * imageHeight), (int)(long) Math.floor(frames[index].width * imageWidth), (int)(long) Math.floor(frames[index].height * imageHeight));
            // The crop is then resized to the drawFrames width and height multiplied by
            // Config.tileSize, in pixels.
            images[index] = ImageUtil.scaleImage(images[index], (int)(long) Math.floor(drawFrames[index].width * Config.tileSize), (int)(long) Math.floor(drawFrames[index].height * Config.tileSize));
        } while (1 >= ++index);
    }

    /**
     * The new Player faces right (direction 1), starts active and grounded at the given position,
     * and uses hitboxes[1] and a behaviour list built for behaviorId.
     */
    public Entity spawn(double spawnX, double spawnY) {
        Player player = new Player();
        player.definition = this;
        player.x = spawnX;
        player.y = spawnY;
        player.kind = kind;
        player.active = true;
        player.direction = 1;
        player.hitbox = hitboxes[player.direction];
        player.grounded = true;
        player.behavior = ObjectListFactory.createObjectList(behaviorId);
        return player;
    }
}
