/*
 * An entity driven by its ActorDefinition. Its byte state moves through the definition's
 * transition table whenever update or movement input supplies a command. Negative table entries
 * trigger a move or a jump instead. applyPhysics adds 0.049 gravity per call, moves on both axes
 * and then slows horizontal motion. draw places the image for the current direction using the
 * definition's draw offsets minus the camera position.
 */
package unnamed;

public class Player extends Entity {

    public int kind;
    public boolean grounded;
    public int direction;
    public byte state;
    public ObjectList behavior;
    public int flags;

    public final void copyFrom(Player source) {
        // The Body part is copied first, then the Player fields; definition and behavior stay
        // shared references.
        super.copyFrom((Body) source);
        definition = source.definition;
        active = source.active;
        kind = source.kind;
        grounded = source.grounded;
        direction = source.direction;
        state = source.state;
        behavior = source.behavior;
        flags = source.flags;
    }

    public final void draw(int cameraX, int cameraY) {
        // Example: x 2.5 with draw left -0.25 and tileSize 16 gives 36 pixels before cameraX is
        // subtracted.
        int drawX = (int)(long) Math.floor((x + ((ActorDefinition) definition).drawFrames[direction].left) * Config.tileSize);
        int drawY = (int)(long) Math.floor((y + ((ActorDefinition) definition).drawFrames[direction].top) * Config.tileSize);
        ImageUtil.drawImage(((ActorDefinition) definition).images[direction], drawX - cameraX, drawY - cameraY);
    }

    // Negative values are commands; other values are returned unchanged as the next state.
    private byte applyCommand(byte command) {
        // Command -5 moves in the facing direction, -4 moves right, -3 moves left, -2 does nothing
        // and -1 jumps. Each returns the current state, so the action happens without a state
        // change.
        switch (command) {
            case -5:
                if (direction == 0) {
                    moveLeft();
                } else {
                    moveRight();
                }
                return state;
            case -4:
                moveRight();
                return state;
            case -3:
                moveLeft();
                return state;
            case -2:
                return state;
            case -1:
                jump();
                return state;
        }

        return command;
    }

    private void applyState(byte command) {
        // Inactive players ignore every command, including movement input.
        if (!active) {

            return;
        }

        // Column 0 is the per-update tick, 1 and 2 positive and negative vertical input, and 3 and
        // 4 left and right input, so every row needs at least five entries.
        byte nextState = ((ActorDefinition) definition).transitions[state][command];
        if (nextState < 0) {
            state = applyCommand(nextState);
        } else {
            state = nextState;
        }
    }

    public final void update() {
        applyState((byte) 0);
        EntityManager.pickUpEntities(behavior, this);
    }

    public final void applyPhysics() {
        // Example: jump adds -(jumpHeight + 0.049), so a jumpHeight of 0.5 gives -0.549, and this
        // 0.049 step leaves -0.5.
        Physics.addVelocityY(this, 0.049);
        Physics.moveX(this);
        Physics.moveY(this);
        Physics.decelerateX(this, ((ActorDefinition) definition).moveSpeed);
    }

    /**
     * Zero speed sends no command; positive speed sends command 4 and negative speed sends command
     * 3.
     */
    public final void moveHorizontal(double speed) {
        if (speed > 0.0) {
            applyState((byte) 4);
        }
        if (!(speed >= 0.0)) {
            applyState((byte) 3);
        }
    }

    public final void moveVertical(double speed) {
        if (speed > 0.0) {
            // jump acts only while grounded is false and then sets it true, so clearing it here
            // allows one jump for each upward input.
            grounded = false;
            applyState((byte) 1);
        }
        if (!(speed >= 0.0)) {
            applyState((byte) 2);
        }
    }

    public final void moveLeft() {
        Physics.setVelocityX(this, -((ActorDefinition) definition).moveSpeed);
        direction = 0;
    }

    public final void moveRight() {
        Physics.setVelocityX(this, ((ActorDefinition) definition).moveSpeed);
        direction = 1;
    }

    public final void jump() {
        if (!grounded) {
            Physics.addVelocityY(this, -(((ActorDefinition) definition).jumpHeight + 0.049));
            grounded = true;
        }
    }
}
