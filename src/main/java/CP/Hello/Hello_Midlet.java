/*
 * A MIDlet whose startApp registers itself in CP.System.System, runs initialisation, then the
 * game, then ends itself; any exception is logged and printed instead.
 */
package CP.Hello;

import CP.Game.Game;
import CP.Init.Init;
import CP.Log.Log;

import javax.microedition.midlet.MIDlet;

public class Hello_Midlet extends MIDlet
{
   public final void startApp()
   {
      try
      {
         CP.System.System.M=this;
         Init.Init();
         Game.Main();
         // Reached only when Game.Main returns normally, so after an exception the MIDlet stays
         // alive.
         notifyDestroyed();
      }
      catch (Exception e)
      {
         Log.PrintChar('\n');
         Log.PrintLn("Unexpected exception:");
         Log.PrintLn(e.toString());
         e.printStackTrace();
      }
   }
   public final void pauseApp()
   {
   }
   public final void destroyApp(boolean a)
   {
   }
}
