/*
 * Base position holding x and y coordinates, copied field by field.
 */
package CP.Physics;

// Public State
public class Physics_Point
{
  public double x, y;

  public void __copy__(Physics_Point arg)
  {
    x=arg.x;
    y=arg.y;
  };

}
