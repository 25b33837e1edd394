/*
 * Mob type description identified by an integer hash; subclasses turn it into live mobs through
 * Create.
 */
package CP.Mobs;

public abstract class Mobs_MobInfo
{
  public int hash;


  public void __copy__(Mobs_MobInfo arg)
  {
    hash=arg.hash;
  };

  public abstract Mobs_Mob Create(double x, double y);

  public void Init()
  {

  }

};
