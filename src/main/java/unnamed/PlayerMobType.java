/*
 * Player archetype holding two entries each of bounds, frames, hitboxes and images, plus
 * transitions and inventory size; createMob builds a PlayerMob from them.
 */
package unnamed;

public final class PlayerMobType extends Archetype {
    private void copyFrom(final PlayerMobType other) {
        this.typeId = other.typeId;
        this.flags = other.flags;
        this.speed = other.speed;
        this.jumpHeight = other.jumpHeight;
        int i = 2;

        do {
            --i;
            this.stateDefs[i] = other.stateDefs[i];
        } while(i != 0);

        this.imagePath = other.imagePath;
        i = 2;

        do {
            --i;
            // frames and hitboxes are copied into this type's existing objects, so both arrays
            // must already hold non-null entries, while stateDefs and images only take the other's
            // references.
            this.frames[i].copyFrom(other.frames[i]);
        } while(i != 0);

        i = 2;

        do {
            --i;
            this.hitboxes[i].copyFrom(other.hitboxes[i]);
        } while(i != 0);

        i = 2;

        do {
            --i;
            this.images[i] = other.images[i];
        } while(i != 0);

        this.transitions = other.transitions;
        this.inventorySize = other.inventorySize;
    }

    public final Actor createMob(final double x, final double y) {
        final PlayerMob mob;
        (mob = new PlayerMob()).archetype = this;
        mob.x = x;
        mob.y = y;
        mob.frameIndex = flags;
        mob.active = true;
        mob.direction = 1;
        // direction 1 selects stateDefs[1] as the initial bounds.
        mob.bounds = stateDefs[mob.direction];
        mob.grounded = true;
        mob.inventory = Inventory.newInventory(inventorySize);
        return mob;
    }
}
