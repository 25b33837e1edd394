/*
 * Point extended with ax, ay and a Skeleton box; the collision event methods are empty hooks for
 * subclasses.
 */
package CP.Physics;

public class Physics_Object extends Physics_Point
{

  double ax, ay;
  public Physics_Box Skeleton;

  public void __copy__(Physics_Object arg)
  {
    ax=arg.ax;
    ay=arg.ay;
    x=arg.x;
    y=arg.y;
    // Skeleton is copied by reference, so both objects share one box.
    Skeleton=arg.Skeleton;
  };

  public void MapCollisionXEvent(double ax)  // override me please
  {

  }

  public void MapCollisionYEvent(double ay)  // override me please
  {

  }

}
