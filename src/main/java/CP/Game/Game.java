/*
 * Runs the game: Start initialises resources and defaults, creates the player mob at the spawn
 * point and hands LoopProcedure and GrabKeyProcedure to Windows. Each Loop advances the player,
 * mobs and drops, then redraws. Key input goes to the normal or edit handler by editmode, which
 * with curx and cury forms a tile cursor.
 */
package CP.Game;

import CP.Blocks.Blocks;
import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.DefaultBlocks.DefaultBlocks;
import CP.DefaultMobs.DefaultMobs;
import CP.DefaultWidgets.DefaultWidgets;
import CP.Drop.Drop;
import CP.GUI.GUI;
import CP.InventoryFast.InventoryFast;
import CP.InventoryWindow.InventoryWindow;
import CP.Item.Item;
import CP.Item.Item_Item;
import CP.Keyboard.Keyboard;
import CP.Log.Log;
import CP.Map.Map;
import CP.Mobs.Mobs;
import CP.Player.Player;
import CP.Text.Text;
import CP.Windows.Windows;

import javax.microedition.lcdui.Image;

public final class Game {
  static int curx;
  static int cury;
  static boolean editmode;
  static Image editcursor;
  static Image[] fastinv;

  static void DrawDebugInfo() {
    Canvas.SetColor(255,255,255);



    String Line = CP.String.String.IntToString(Canvas.GetFps());
    // Each line is drawn at LineY, and the next line starts below it by that line's text height.
    int LineY = 0;
    Text.Draw(Line,0,LineY);
    Line = CP.String.String.RealToString(Player.GetX());
    LineY = LineY + Text.Height(Line);
    Text.Draw(Line,0,LineY);


    LineY += Text.Height(Line = CP.String.String.RealToString(Player.GetY()));
    Text.Draw(Line,0,LineY);


    LineY += Text.Height(Line = CP.String.String.IntToString(Config.tileSize));
    Text.Draw(Line,0,LineY);
    Line = CP.System.System.m.getAppProperty("System-Init");
    // getAppProperty gives null when the property is absent, and the placeholder then makes the
    // length line below show 5.
    if (CPJrts.JavaStrToChrOpen(Line) == null) Line = "(nil)";
    LineY += Text.Height(Line);
    Text.Draw(Line,0,LineY);


    Line = CP.String.String.IntToString(CP.String.String.Length(Line));
    if (CPJrts.JavaStrToChrOpen(Line) == null) Line = "-1";
    LineY += Text.Height(Line);
    Text.Draw(Line,0,LineY);
  }
  static void DrawGame() {
    int[] CamYOut = new int[1];
    // Centres the view on the player in pixels, e.g. X=10.5, tileSize 16, width 240: 168-120=48.
    // BlockCamera returns the X and writes the Y to CamYOut.
    int CamX = Map.BlockCamera(
      (int) (long) Math.floor(Player.GetX() * Config.tileSize) - (Canvas.Width() >> 1),
      (int) (long) Math.floor(Player.GetY() * Config.tileSize) - (Canvas.Height() >> 1)
    ,
      CamYOut
    );
    int CamY = CamYOut[0];
    // Clears the whole screen each frame. Later calls draw over earlier ones, so the debug text
    // ends up on top.
    Canvas.SetColor(0,0,127);

    Canvas.FillRect(0,0,Canvas.Width(),Canvas.Height());
    Map.DrawMap(CamX,CamY);
    Mobs.Draw(CamX,CamY);
    Drop.Draw(CamX,CamY);
    // Converts the tile cursor to screen pixels by scaling it by tileSize and subtracting the
    // camera offset.
    if (editmode) CP.Image.Image.Draw(editcursor,curx * Config.tileSize - CamX,cury * Config.tileSize - CamY);
    InventoryFast.UpdateWidgets();
    GUI.DrawTiles(fastinv,Windows.X(),Windows.Y(),Windows.W(),Windows.H());
    Windows.DrawWidgets();
    DrawDebugInfo();
  }
  static void Std_KeyHandler() {
    // Each negative code is paired with a keypad digit code (2, 8, 4, 6 and 5 for these five rows)
    // and triggers the same action.
    if (Keyboard.KeyPressed(-1) || Keyboard.KeyPressed(50)) Player.GoUp();
    if (Keyboard.KeyPressed(-2) || Keyboard.KeyPressed(56)) Player.GoDown();
    if (Keyboard.KeyPressed(-3) || Keyboard.KeyPressed(52)) Player.GoLeft();
    if (Keyboard.KeyPressed(-4) || Keyboard.KeyPressed(54)) Player.GoRight();
    if (Keyboard.KeyClicked(-5) || Keyboard.KeyClicked(53)) Mobs.Create("PLAYER",Player.GetX(),Player.GetY());
    if (Keyboard.KeyClicked(49)) InventoryWindow.Open(Player.GetInv());
    if (Keyboard.KeyClicked(51)) {
      Item_Item[] Items = Player.GetInv().items;
      // Uses the focused quick slot at the player's tile and stores whatever Item.Use returns back
      // into that slot.
      Items[InventoryFast.focus] = Item.Use(Items[InventoryFast.focus],(int) (long) Math.floor(Player.GetX()),(int) (long) Math.floor(Player.GetY()));
    }
    if (Keyboard.KeyClicked(57)) CP.System.System.Exit();
    if (Keyboard.KeyClicked(48)) {
      editmode = true;



      // Puts the cursor on the player's tile. Floor rounds down, so an X of -0.5 gives tile -1,
      // not 0.
      curx = (int) (long) Math.floor(Player.GetX());
      cury = (int) (long) Math.floor(Player.GetY());
    }
    if (Keyboard.KeyClicked(35)) InventoryFast.Right();
    if (Keyboard.KeyClicked(42)) InventoryFast.Left();
  }
  static void Edit_KeyHandler() {
    if (Keyboard.KeyClicked(-1) || Keyboard.KeyClicked(50)) cury--;
    if (Keyboard.KeyClicked(-2) || Keyboard.KeyClicked(56)) cury++;
    if (Keyboard.KeyClicked(-3) || Keyboard.KeyClicked(52)) curx--;
    if (Keyboard.KeyClicked(-4) || Keyboard.KeyClicked(54)) curx++;
    // Looks up the block id at the cursor and lets that block type's Destroy do the removal.
    if (Keyboard.KeyClicked(-5) || Keyboard.KeyClicked(53)) Blocks.InfoList[Map.Get(curx,cury)].Destroy(curx,cury);
    if (Keyboard.KeyClicked(51)) {
      Item_Item[] Items = Player.GetInv().items;
      Items[InventoryFast.focus] = Item.Use(Items[InventoryFast.focus],curx,cury);
    }
    if (Keyboard.KeyClicked(57)) CP.System.System.Exit();
    // Leaving edit mode keeps curx and cury; they are reset from the player position on the next
    // entry.
    if (Keyboard.KeyClicked(48)) editmode = false;
    if (Keyboard.KeyClicked(35)) InventoryFast.Right();
    if (Keyboard.KeyClicked(42)) InventoryFast.Left();
  }
  static boolean GrabKeyboard() {
    if (editmode) Edit_KeyHandler();



    else Std_KeyHandler();
    // Always reports true to Windows, whichever handler ran.
    return true;
  }
  /**
   * Scans down from row 0 to the first non-zero block and returns the row above it. Empty rows 0
   * to 4 with a block at row 5 give 4, and a block at row 0 gives -1.
   */
  static int SpawnPoint(int X) {
    int Y = 0;
    if (Map.Get(X,Y) == 0) {
      do {
        Y++;
      } while (!(Map.Get(X,Y) != 0));
    }

    return Y - 1;
  }

  static void Loop() {
      // State updates run before DrawGame, so each frame shows the result of this step.
      Player.Do();
      Mobs.DoAi();
      Mobs.DoPhysics();
      Drop.DoPhysics();
      DrawGame();
  }

  public static void Init() {
    Log.PrintLn("Init Game...");
    editcursor = CP.Image.Image.Resize(CP.Image.Image.Load("/RESOURCE/cursor.png"),Config.tileSize,Config.tileSize);
    fastinv = GUI.LoadTiles("/RESOURCE/fastinv.png");
    Text.Init();
    GUI.Init();

    DefaultWidgets.Init();
    DefaultMobs.Init();
    DefaultBlocks.Init();
  }
  public static void Start() {
    // Init runs first so images, text and the default widgets, mobs and blocks are set up before
    // the player mob is created.
    Init();
    Player.SetController(Mobs.CreateRET("PLAYER",0,SpawnPoint(0)));
    Windows.Begin(new LoopProcedure(),new GrabKeyProcedure(),null);
    Windows.End();
  }
}
