/*
 * A mob driven by a per-type state table: transitions[state][input] gives either a new state or a
 * negative action code. Each update feeds input 0, and collisions feed 1 to 4. Actions call
 * moveLeft, moveRight or jump, which set velocity through Physics. applyPhysics runs gravity,
 * movement and friction, and draw renders the frame image for the current direction at 16 pixels
 * per unit.
 */
package unnamed;

public class MobInstance extends Mob2
{
    public int    health;
    public boolean    airborne;

    public int      direction;
    public byte    state;

    public Inventory  animation;
    public int          frameCounter;

        /**
         * type and animation are copied as references, so both mobs share the same type and
         * animation inventory.
         */
        public final void copyMob(MobInstance m) {
        copyState(      m);
        type        = m.type;
        active      = m.active;
        health      = m.health;
        airborne    = m.airborne;
        direction   = m.direction;
        state       = m.state;
        animation   = m.animation;
        frameCounter= m.frameCounter;
    }

        public final void draw(int camX, int camY){
        // Pixel position is floor(16 × (position + frame offset)); e.g. posX 2.5 with offset x
        // -0.25 gives floor(36.0) = 36.
        int xPixel = (int) (long) Math.floor(16 * (posX +((SimpleMobType) type).frameOffsets[direction].x));
        int yPixel = (int) (long) Math.floor(16 * (posY +((SimpleMobType) type).frameOffsets[direction].y));
        // Subtracting the camera pixel position turns world pixels into screen coordinates.
        Display2.drawImage(((SimpleMobType) type).frames[direction], xPixel - camX, yPixel - camY);
    }

    // Negative transition entries are actions; the state then stays as it is
    private byte resolveState(byte input) {
        // -2 does nothing, -1 jumps, -3 and -4 move left or right, and -5 keeps moving the way the
        // mob faces (direction 0 is left).
        switch (input) {
            case -2:
                break;
            case -1:
                jump();
                break;
            case -3:
                moveLeft();
                break;
            case -4:
                moveRight();
                break;
            case -5:
                if (direction == 0) moveLeft();
                else moveRight();
                break;
            default:
                // A non-negative input is returned as the new state; applyInput only calls this
                // with negative values.
                return input;
        }
        return state;
    }

    private void applyInput(byte input) {
        // Inactive mobs, such as the focused one, ignore every input, including collision inputs.
        if (!active) return;
        // Input columns: 0 each update, 1 landing, 2 hitting something above, 3 a wall while
        // moving left, 4 a wall while moving right.
        byte newState = ((SimpleMobType) type).transitions[state][input];
        if (newState < 0) state = resolveState(newState);
        else state = newState;
    }

        public final void update() {
        applyInput((byte) 0);
        // Hands this mob's animation inventory and the mob itself to ItemSprites on every update.
        ItemSprites.dropIntoInventory(animation, this);
    }

        public final void applyPhysics() {
        // The order per step is gravity, horizontal move, vertical move, then horizontal friction
        // using the type's moveSpeed.
        Physics.accelerateY(this, 0.049); // gravity
        Physics.stepHorizontal(this);
        Physics.stepVertical(this);
        Physics.frictionX(this, ((SimpleMobType) type).moveSpeed);
    }

    public final void onHorizontalCollision(double vel) {
        if (vel > 0) applyInput((byte) 4);
        if (vel < 0) applyInput((byte) 3);
    }

    public final void onVerticalCollision(double vel) {
        if (vel > 0) { // Hit ground
            // Clearing airborne on landing is what lets jump() fire again.
            airborne    = false;
            applyInput((byte) 1);
        }
        if (vel < 0) {
            applyInput((byte) 2);
        }
    }

    public final void moveLeft() {
        Physics.setVelX(this, -((SimpleMobType) type).moveSpeed);
        // Direction 0 selects frames[0] and frameOffsets[0] in draw; the box is not changed here.
        direction = 0;
    }

    public final void moveRight() {
        Physics.setVelX(this, ((SimpleMobType) type).moveSpeed);
        direction = 1;
    }

    public final void jump() {
        if (! airborne){
            // The extra 0.049 matches the gravity added in applyPhysics; e.g. jumpSpeed 0.5 gives
            // -0.549, which nets -0.5 after that frame's gravity.
            Physics.accelerateY(this, -(((SimpleMobType) type).jumpSpeed + 0.049));
            airborne = true;
        }
    }
}
