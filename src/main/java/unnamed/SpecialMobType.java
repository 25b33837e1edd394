/*
 * Works like SimpleMobType, except spawn produces a Player, so every mob registered under this
 * type is a Player. copyFromSpecial duplicates fields the same way as the inherited copyFrom.
 */
package unnamed;

public final class SpecialMobType extends SimpleMobType
{
    /**
     * Hitboxes, images and transitions stay shared references; frame rectangles are copied into
     * this type's own objects.
     */
    private void copyFromSpecial(SpecialMobType t) {
        nameHash    = t.nameHash;
        health      = t.health;
        moveSpeed   = t.moveSpeed;
        jumpSpeed   = t.jumpSpeed;
        for (int i=2; i--!=0;) {
            hitboxes[i] = t.hitboxes[i];
        }
        imageName   = t.imageName;
        for (int i=2; i--!=0;) {
            frameRects[i].copyFrom(t.frameRects[i]);
        }
        for (int i=2; i--!=0;) {
            frameOffsets[i].copyFrom(t.frameOffsets[i]);
        }
        for (int i=2; i--!=0;) {
            frames[i] = t.frames[i];
        }
        transitions = t.transitions;
        animationId = t.animationId;
    }

    /**
     * Uses the same setup as SimpleMobType.spawn, only instantiating Player: facing right, the
     * right-facing hitbox, starting airborne, and a fresh animation inventory.
     */
    public final Mob2 spawn(double x, double y) {
        Player m = new Player();
        m.type     = this;
        m.posX      = x;
        m.posY      = y;
        m.health   = health;
        m.active   = true;
        m.direction = 1; // facing right
        m.box      = hitboxes[m.direction];
        m.airborne = true;
        m.animation = InventoryView.createInventory(animationId);
        return m;
    }
}
