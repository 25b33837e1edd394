/*
 * Prepares the runtime before the game starts. It switches the canvas to full screen and mounts
 * the JAR resources and each JSR-75 device as file systems. It then initialises the text, GUI and
 * widget modules and lets the user pick a folder in a file manager window. If a cc.log file can be
 * created in that folder, logging is sent to it.
 */
package CP.Init;

import CP.CPJrts.CPJrts;
import CP.ButtonWidget.ButtonWidget;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.FileManager.FileManager;
import CP.FileManager.FileManager_Result;
import CP.Files.Files;
import CP.GUI.GUI;
import CP.JARFS.JARFS;
import CP.JSR75.JSR75;
import CP.ListWidget.ListWidget;
import CP.Log.Log;
import CP.Text.Text;
import CP.Windows.Windows;

public final class Init
{
   static void MountJSR75()
   {
      String[] ls;
      int last;
      int i;
      ls=JSR75.GetDeviceList();
      if (ls==null)
      {
         // Without a device list only RESOURCE stays mounted.
         return;
      }
      last=ls.length-1;
      i=0;
      while (i<=last)
      {
         Files.Mount(CP.String.String.SubString(ls[i],0,CP.String.String.Length(ls[i])-1),JSR75.OpenDevice(ls[i]));
         i++;
      }
   }
   public static void Init()
   {
      Log.PrintLn("Init...");
      Canvas.SetFullScreen(true);
      // The fonts and the chooser's images are read from RESOURCE, so it is mounted first.
      Files.Mount("RESOURCE",JARFS.OpenDevice());
      MountJSR75();
      Text.Init();
      GUI.Init();
      ListWidget.Init();
      ButtonWidget.Init();
      // The callback stores the chosen folder; Windows.Loop below blocks until the window is done.
      FileManager.Open("/",new FileManager_Result() {
         public final void Invoke(String path)
         {
            Config.SetPath(path);
         }
      });
      Windows.Loop();
      // The window loop has returned, so Config.path holds the chosen folder; cc.log is appended
      // to it with no separator added.
      if (Files.Create(CPJrts.StrStrToString(Config.path,"cc.log")))
      {
         // Skipped when Create returns false, so logging then keeps its earlier target.
         Log.SetLog(CPJrts.StrStrToString(Config.path,"cc.log"));
         Log.PrintLn("Log file created");
      }
   }
}
