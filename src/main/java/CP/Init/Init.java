package CP.Init;

import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.DefaultWindows.DefaultWindows;
import CP.DefaultWindows.DefaultWindows_FileManagerResult;
import CP.Files.Files;
import CP.GUI.GUI;
import CP.JARFS.JARFS;
import CP.JSR75.JSR75;
import CP.Keyboard.Keyboard;
import CP.Log.Log;
import CP.Text.Text;

public final class Init
{
   /**
    * Runs until the GUI stops handling keys.
    */
   static void GuiLoop()
   {
      while (true)
      {
         Canvas.SetColor(0,0,0);
         Canvas.FillRect(0,0,Canvas.GetWidth(),Canvas.GetHeight());
         GUI.Draw();
         if (!GUI.KeyHandled())
         {
            break;
         }
         Keyboard.Update();
         Canvas.Repaint();
      }
   }
   static void MountJSR75()
   {
      String[] ls;
      int last;
      int i;
      ls=JSR75.DeviceList();
      if (ls==null)
      {
         return;
      }
      last=ls.length-1;
      i=0;
      while (i<=last)
      {
         // The mount name drops the last character of each device name.
         Files.Mount(CP.String.String.SubString(ls[i],0,CP.String.String.Length(ls[i])-1),JSR75.OpenDevice(ls[i]));
         i++;
      }
   }
   public static void Init()
   {
      Log.PrintLn("Init...");
      Canvas.Init();
      Canvas.SetFullScreen(true);
      Text.Init();
      Files.Mount("RESOURCE",JARFS.OpenDevice());
      MountJSR75();
      // The callback stores the chosen folder; GuiLoop below blocks until the window is done.
      DefaultWindows.OpenFileManager("/",new DefaultWindows_FileManagerResult() {
         public final void Invoke(String path)
         {
            Config.SetPath(path);
         }
      });
      GuiLoop();
      // Logging to a file starts only if cc.log can be created in the chosen folder.
      if (Files.Create(CPJrts.StrStrToString(Config.path,"cc.log")))
      {
         Log.SetLog(CPJrts.StrStrToString(Config.path,"cc.log"));
         Log.PrintLn("Log file created");
      }
   }
}
