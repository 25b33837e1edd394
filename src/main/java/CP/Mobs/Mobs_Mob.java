/*
 * Base live mob that joins a physics object to its info and an AI flag. Drawing, AI, physics and
 * movement hooks do nothing here and are left for subclasses.
 */
package CP.Mobs;

import CP.Physics.Physics_Object;

public class Mobs_Mob extends Physics_Object
{

  public Mobs_MobInfo Info;
  public boolean ai;

  public void __copy__(Mobs_Mob arg)
  {
    __copy__((Physics_Object)arg);
    // The info reference is shared between the two mobs.
    Info=arg.Info;
    ai=arg.ai;
  };

  public void Draw(int camX, int camY)
  {

  }

  public void DoAi()
  {

  }

  public void DoPhysics()
  {

  }

  public void GoLeft()
  {
  }

  public void GoRight()
  {

  }

  public void GoUp()
  {

  }

  public void GoDown()
  {
  }

}
