/*
 * Rectangle given by x, y, w and h, copied field by field.
 */
package CP.Physics;

public final class Physics_Box
{

  // State
  public double x, y, w, h;


  public void __copy__(Physics_Box arg)
  {
    x=arg.x;
    y=arg.y;
    w=arg.w;
    h=arg.h;
  };

}
