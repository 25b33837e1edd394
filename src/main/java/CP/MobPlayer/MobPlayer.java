/*
 * Registers the player's mob description. One 0.5-by-2 collision box, centred on x and reaching
 * one unit above and below the position, fills both skeleton slots, and the draw rectangles match
 * it. Textures take the left and right halves of char.png and a single five-entry state row is
 * set. The info is then initialised and added to Mobs.
 */
package CP.MobPlayer;

import CP.Log.Log;
import CP.Mobs.Mobs;
import CP.Physics.Physics;
import CP.Physics.Physics_Box;
import CP.Util.Util;

//Mob Player
public final class MobPlayer
  {
   public static void Init ()
    {
     MobPlayer_MobPlayerInfo mi;
     Physics_Box cube;
     
     Log.PrintLn ( "Init MobPlayer..." );
     
     cube = Physics.NewBox ( -0.25, -1, 0.5, 2 );
     
     //New info
     mi = new MobPlayer_MobPlayerInfo ();
     
     //Info
     mi . hash = Util.HashLy ( "PLAYER" );
     
     //Attribute
     mi . maxhp = 20;
     mi . speed = 0.15;
     mi . jump = 1.0;
     
     //Skeleton
     mi . skeleton[ 0 ] = cube;
     // Both slots hold the same box object, so changing one changes the other.
     mi . skeleton[ 1 ] = cube;
     
     //Texture Info
     mi . texture = "/RESOURCE/char.png";
     
     mi . texcord[ 0 ] . x = 0.0;
     mi . texcord[ 0 ] . y = 0.0;
     mi . texcord[ 0 ] . w = 0.5;
     mi . texcord[ 0 ] . h = 1.0;
     
     // The second frame starts at x 0.5, the right half of the texture.
     mi . texcord[ 1 ] . x = 0.50;
     mi . texcord[ 1 ] . y = 0.0;
     mi . texcord[ 1 ] . w = 0.5;
     mi . texcord[ 1 ] . h = 1.0;
     
     //Draw this models
     mi . drwcord[ 0 ] . x = -0.25;
     mi . drwcord[ 0 ] . y = -1.0;
     mi . drwcord[ 0 ] . w = 0.5;
     mi . drwcord[ 0 ] . h = 2.0;
     
     mi . drwcord[ 1 ] . x = -0.25;
     mi . drwcord[ 1 ] . y = -1.0;
     mi . drwcord[ 1 ] . w = 0.5;
     mi . drwcord[ 1 ] . h = 2.0;
     
     mi . state_table = new byte[ 1 ][ 5 ];
     
     //Stand in Land
     //Land
     mi . state_table[ 0 ][ 0 ] = -5;
     //Range
     mi . state_table[ 0 ][ 1 ] = 0;
     mi . state_table[ 0 ][ 2 ] = 0;
     //Ahead / Turn
     mi . state_table[ 0 ][ 3 ] = -4;
     mi . state_table[ 0 ][ 4 ] = -3;
     
     //Inventory size
     mi . invsize = 18 * 2;
     
     //Init Info
     mi . Init ();
     
     Mobs.AddInfo ( mi );
    }
  }
