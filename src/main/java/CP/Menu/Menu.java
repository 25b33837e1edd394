package CP.Menu;

import CP.ButtonWidget.ButtonWidget;
import CP.ButtonWidget.ButtonWidget_Button;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.Game.Game;
import CP.Windows.Windows;

//Main Menu
public final class Menu
  {
   
   /**
    * The menu window is closed before the game starts.
    */
   static void NewGame ( Object o )
    {
     Windows.Close ();
     Game.Start ();
    }
   
   static void Quit ( Object o )
    {
     CP.System.System.Exit ();
    }
   
   static void Draw ()
    {
     //Center every things
     Windows.AlignCenter ();
     
     //Draw background
     Canvas.SetColor ( 0, 0, 0 );
     Canvas.FillRect ( 0, 0, Canvas.Width (), Canvas.Height () );
     
     //Draw Widgets
     Windows.DrawWidgets ();
    }
   
   //Main Menu Track
   public static void Main ()
    {
     ButtonWidget_Button btn;
     
     int w = Config.tileSize * 8;
     int h = Config.tileSize;
     int y;
     
     // Row pitch is a button height plus a quarter: tileSize 16 gives 20, so the window is 60
     // high.
     y = h + ( h >> 2 );
     
     //New Window
     Windows.Begin ( new DrawProc (), null, null );
     
     //Add some Widgets
     Windows.ResetWidgets ( 3 );
     
     //Set min will need to draw window
     Windows.SetWH ( w, y * 3 );
     
     //Make first button
     btn = ButtonWidget.Create ( "New Game", w, h, null, new NewGameAction () );
     btn . x = 0;
     btn . y = y * 0;
     btn . active = true;
     Windows.SetWidget ( btn, 0 );
     
     //Make second button
     btn = ButtonWidget.Create ( "Options", w, h, null, null );
     btn . x = 0;
     btn . y = y * 1;
     // Options has no action and is created inactive.
     btn . active = false;
     Windows.SetWidget ( btn, 1 );
     
     //Make third button
     btn = ButtonWidget.Create ( "Quit", w, h, null, new QuitAction () );
     btn . x = 0;
     btn . y = y * 2;
     btn . active = true;
     Windows.SetWidget ( btn, 2 );
     
     // Focus starts on New Game.
     Windows.SetFocus ( 0 );
     
     //Finish Configuring
     Windows.End ();
    }
  }
