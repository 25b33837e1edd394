/*
 * Player entity spawned by PlayerMobType.createMob; copyFrom copies the Entity fields first, then
 * each player field.
 */
package unnamed;

public final class PlayerMob extends Mover {

    private void copyFrom(final PlayerMob other) {
        copyFrom((Entity) other);
        this.archetype = other.archetype;
        this.active = other.active;
        this.frameIndex = other.frameIndex;
        this.grounded = other.grounded;
        this.direction = other.direction;
        this.state = other.state;
        this.inventory = other.inventory;
        this.counter = other.counter;
    }
}
