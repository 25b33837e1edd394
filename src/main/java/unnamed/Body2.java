/*
 * A positioned body with a velocity and a hitbox; subclasses override the empty collision
 * callbacks to react to hits.
 */
package unnamed;

public class Body2 extends Position
{
    double velX, velY;

    public Box        box;

    public final void copyState(Body2 b2) {
        copyPosition( b2);
        velX = b2.velX;
        velY = b2.velY;
        // The Box is shared by reference, not duplicated.
        box = b2.box;
    }

            public void onHorizontalCollision(double vel) {}

            public void onVerticalCollision(double vel) {}
}
