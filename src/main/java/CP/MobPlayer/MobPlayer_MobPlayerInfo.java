/*
 * Mob info whose Create builds a player mob at the given position with full health, AI on, jumping
 * enabled, position index 1 and a new inventory of invsize.
 */
package CP.MobPlayer;

import CP.Inventory.Inventory;
import CP.Mobs.Mobs_Mob;
import CP.SimpleMob.SimpleMob_SimpleMobInfo;

public class MobPlayer_MobPlayerInfo extends SimpleMob_SimpleMobInfo
{

  public void __copy__(MobPlayer_MobPlayerInfo arg)
  {
    __copy__((SimpleMob_SimpleMobInfo)arg);
  };

  public final Mobs_Mob Create(double x, double y)
  {
    MobPlayer_MobPlayer mm=new MobPlayer_MobPlayer();
    mm.Info=this;
    mm.x=x;
    mm.y=y;
    mm.hp=maxhp;
    mm.ai=true;
    mm.Position=1;
    // The skeleton is read from skeleton at index Position, so that array needs at least two
    // entries.
    mm.Skeleton=skeleton[mm.Position];
    mm.jmp=true;
    mm.inv=Inventory.NewInventory(invsize);

    return mm;
  };

};
