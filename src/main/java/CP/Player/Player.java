/*
 * Keeps one static controlled mob, forwards movement calls to it, and exposes its position,
 * inventory and drop pickup; SetController must run before GetX or GetY.
 */
package CP.Player;

import CP.Drop.Drop;
import CP.Inventory.Inventory_Inventory;
import CP.Mobs.Mobs_Mob;
import CP.SimpleMob.SimpleMob_SimpleMob;

public final class Player{

public static Inventory_Inventory GetInv()  {
  if(player instanceof SimpleMob_SimpleMob)    return ((SimpleMob_SimpleMob)player).inv;
  else    return null;

}
public static void Do()  {
  if(player instanceof SimpleMob_SimpleMob)    Drop.GetDrop(((SimpleMob_SimpleMob)player).inv, player);
}

/**
 * The previous mob gets ai true and the new one ai false; a null m throws after the old mob is
 * released.
 */
public static void SetController(Mobs_Mob m)  {
  if(player!=null)    player.ai = true;
  player = m;
  player.ai = false;
}

public static void GoLeft()  {
  if(player!=null)    player.GoLeft();
}

public static void GoRight()  {
  if(player!=null)    player.GoRight();
}

public static void GoUp()  {
  if(player!=null)    player.GoUp();
}

public static void GoDown()  {
  if(player!=null)    player.GoDown();
}

public static double GetX()  {
  return player.x;
}

public static double GetY()  {
  return player.y;
}

static Mobs_Mob player;
}
