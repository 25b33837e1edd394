/*
 * Mutable physics body: a Position plus velocity in tiles per step and a Hitbox, which Physics
 * moves pixel by pixel and reports contact to through the bounce hooks.
 */
package unnamed;

public class Body extends Position {
    double velocityX;
    double velocityY;
    public Hitbox hitbox;
    
    public final void copyFrom(Body other) {
        this.copyPosition(other);
        this.velocityX = other.velocityX;
        this.velocityY = other.velocityY;
        this.hitbox = other.hitbox;
    }

    public void bounceX(double speedX) {
        
    }
    
    public void bounceY(double speedY) {
        
    }
}
