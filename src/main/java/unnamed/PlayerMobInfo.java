/*
 * Player mob definition. copyFrom duplicates another definition's fields, and spawn turns the
 * definition into an active, grounded PlayerMobInstance facing direction 1 with its own behavior
 * list.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class PlayerMobInfo extends ActorDefinition
{
    /**
     * Hitboxes, images and transitions are shared by reference. Frames and drawFrames are copied
     * value by value into this object's existing Rect objects, so both arrays must already hold
     * two Rects.
     */
    private void copyFrom(PlayerMobInfo player_info)
    {
        MobInfo mob_info = player_info;
        ActorDefinition actor_info = this;
        typeId = mob_info.typeId;
        kind = player_info.kind;
        moveSpeed = player_info.moveSpeed;
        jumpHeight = player_info.jumpHeight;
        Hitbox[] hitboxes = actor_info.hitboxes;
        Hitbox[] source_hitboxes = player_info.hitboxes;
        int k = 2;
        
        do
        {
            // The left index is evaluated first, so both sides use the decremented k: slot 1, then
            // slot 0.
            hitboxes[--k] = source_hitboxes[k];
        }
        while(k != 0);
        
        imagePath = player_info.imagePath;
        Rect[] frames = actor_info.frames;
        Rect[] source_frames = player_info.frames;
        int j = 2;
        
        do
        {
            frames[--j].copyFrom(source_frames[j]);
        }
        while(j != 0);
        
        Rect[] draw_frames = actor_info.drawFrames;
        Rect[] source_draw_frames = player_info.drawFrames;
        int l = 2;
        
        do
        {
            draw_frames[--l].copyFrom(source_draw_frames[l]);
        }
        while(l != 0);
        
        Image[] images = actor_info.images;
        Image[] source_images = player_info.images;
        int n = 2;
        
        do
        {
            images[--n] = source_images[n];
        }
        while(n != 0);
        
        transitions = player_info.transitions;
        behaviorId = player_info.behaviorId;
    }
    
    public final Entity spawn(double x, double y)
    {
        PlayerMobInstance instance = new PlayerMobInstance();
        instance.definition = this;
        instance.x = x;
        instance.y = y;
        instance.kind = kind;
        instance.active = true;
        instance.direction = 1;
        // The hitbox is picked per direction, so the hitboxes array needs an entry at index 1.
        instance.hitbox = hitboxes[instance.direction];
        instance.grounded = true;
        // Each spawn builds a fresh behavior list from behaviorId rather than sharing one.
        instance.behavior = ObjectListFactory.createObjectList(behaviorId);
        return instance;
    }
    
    public PlayerMobInfo() {
    }
}
