/*
 * Draws nine-part window frames. LoadTiles cuts an image into a 3x3 grid of scaled tiles.
 * DrawTiles puts the corner tiles outside a rectangle, repeats the edge tiles along its sides in
 * clipped bands and fills the inside with the centre tile. DrawBorderedRect lays out the same nine
 * parts as solid colours from LoadColor, but inside the rectangle, and Init loads the shared frame
 * into winBorder.
 */
package CP.GUI;

import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Canvas.Canvas_Rect;
import CP.Config.Config;

import javax.microedition.lcdui.Image;

public final class GUI {
  public static Image[] winBorder;
  public static void DrawTiles(Image[] Bound, int X, int Y, int W, int H) {
    Canvas_Rect OldClip = new Canvas_Rect();

       /*
        0_1_2
        |___|
        3|4|5
        |_|_|
        6 7 8
    */

    int WT = CP.Image.Image.Width(Bound[0]);
    // Every tile is taken to be the size of the top-left one, and the corners sit fully outside
    // the X, Y, W, H rectangle.
    int HT = CP.Image.Image.Height(Bound[0]);


    CP.Image.Image.Draw(Bound[0],X - WT,Y - HT);
    CP.Image.Image.Draw(Bound[2],X + W,Y - HT);
    CP.Image.Image.Draw(Bound[6],X - WT,Y + H);
    CP.Image.Image.Draw(Bound[8],X + W,Y + H);

    Canvas.GetClipRect(OldClip);

    // Each loop runs from 0 up to the CpDivI quotient inclusive, one tile more than fits, so any
    // remainder is covered and the clip cuts the overhang. For example, W 50 with WT 16 draws four
    // tiles reaching 64, cut at 50.
    Canvas.SetClip(X,Y - HT,W,H + HT * 2);
    final int ColsTop = CPJrts.CpDivI(W,WT);
    int I = 0;
    if (ColsTop >= 0) {
      do {



        CP.Image.Image.Draw(Bound[1],X + I * WT,Y - HT);


      } while (ColsTop >= ++I);
    }

    final int ColsBottom = CPJrts.CpDivI(W,WT);
    I = 0;
    if (ColsBottom >= 0) {
      do {



        CP.Image.Image.Draw(Bound[7],X + I * WT,Y + H);


      } while (ColsBottom >= ++I);
    }

    Canvas.SetClip(X - WT,Y,W + WT * 2,H);

    final int RowsLeft = CPJrts.CpDivI(H,HT);
    I = 0;
    if (RowsLeft >= 0) {
      do {



        CP.Image.Image.Draw(Bound[3],X - WT,Y + I * HT);


      } while (RowsLeft >= ++I);
    }

    final int RowsRight = CPJrts.CpDivI(H,HT);
    I = 0;
    if (RowsRight >= 0) {
      do {



        CP.Image.Image.Draw(Bound[5],X + W,Y + I * HT);


      } while (RowsRight >= ++I);
    }

    Canvas.SetClip(X,Y,W,H);

    final int ColsMid = CPJrts.CpDivI(W,WT);
    I = 0;
    if (ColsMid >= 0) {
      do {



        final int RowsMid = CPJrts.CpDivI(H,HT);
        int J = 0;
        if (RowsMid >= 0) {
          do {



            CP.Image.Image.Draw(Bound[4],X + I * WT,Y + J * HT);


          } while (RowsMid >= ++J);
        }


      } while (ColsMid >= ++I);
    }

    // Restores the clip saved before the edge bands, so later drawing is not confined to this
    // window.
    Canvas.SetClipRect(OldClip);
  }
  public static Image[] LoadTiles(String Fn) {



    Image[] Ret = new Image[9];
    Image Tmp = CP.Image.Image.Load(Fn);


    // floor division by 3
    int WT = CP.Image.Image.Width(Tmp);
    if (WT < 0) WT -= 2;
    WT = WT / 3;
    int HT = CP.Image.Image.Height(Tmp);
    if (HT < 0) HT -= 2;
    HT = HT / 3;

    final int LastJ = 2;
    int J = 0;
    if (LastJ >= 0) {
      do {



        final int LastI = 2;
        int I = 0;
        if (LastI >= 0) {
          do {



            // Tiles are stored row by row at index J*3+I, matching the diagram in DrawTiles. A
            // 48x48 image gives 16x16 regions, which become 32x32 when ScaleFactor is 2.
            Ret[J * 3 + I] = CP.Image.Image.Resize(CP.Image.Image.Region(Tmp,I * WT,J * HT,WT,HT),WT * Config.ScaleFactor(),HT * Config.ScaleFactor());


          } while (LastI >= ++I);
        }


      } while (LastJ >= ++J);
    }

    return Ret;
  }
  /**
   * Uses the same nine-index layout as DrawTiles, but the border of width Bord lies inside the
   * rectangle. With W 20 and Bord 2, the top edge is 16 wide.
   */
  public static void DrawBorderedRect(int /*[0 .. *]*/ [] Col, int X, int Y, int W, int H, int Bord) {



    CP.Canvas.Canvas.SetColorRGB(Col[0]);
    CP.Canvas.Canvas.FillRect(X,Y,Bord,Bord);
    CP.Canvas.Canvas.SetColorRGB(Col[1]);
    CP.Canvas.Canvas.FillRect(X + Bord,Y,W - Bord * 2,Bord);
    CP.Canvas.Canvas.SetColorRGB(Col[2]);
    CP.Canvas.Canvas.FillRect(X + W - Bord,Y,Bord,Bord);
    CP.Canvas.Canvas.SetColorRGB(Col[3]);
    CP.Canvas.Canvas.FillRect(X,Y + Bord,Bord,H - Bord * 2);
    CP.Canvas.Canvas.SetColorRGB(Col[4]);
    CP.Canvas.Canvas.FillRect(X + Bord,Y + Bord,W - Bord * 2,H - Bord * 2);
    CP.Canvas.Canvas.SetColorRGB(Col[5]);
    CP.Canvas.Canvas.FillRect(X + W - Bord,Y + Bord,Bord,H - Bord * 2);
    CP.Canvas.Canvas.SetColorRGB(Col[6]);
    CP.Canvas.Canvas.FillRect(X,Y + H - Bord,Bord,Bord);
    CP.Canvas.Canvas.SetColorRGB(Col[7]);
    CP.Canvas.Canvas.FillRect(X + Bord,Y + H - Bord,W - Bord * 2,Bord);
    CP.Canvas.Canvas.SetColorRGB(Col[8]);
    CP.Canvas.Canvas.FillRect(X + W - Bord,Y + H - Bord,Bord,Bord);


  }
  public static int /*[0 .. *]*/ [] LoadColor(String Fn) {
    int /*[0 .. *]*/ [] Ret = new int[9];
    CP.Image.Image.AsArray(CP.Image.Image.Load(Fn),Ret);
    return Ret;
  }
  public static void Init() {






    winBorder = LoadTiles("/RESOURCE/window.png");
  }
}
