/*
 * Serves the block map as columns of 128 blocks, one segment per x, fetched through
 * GetReadySegment, which generates and stores a segment on first use. Set and Get index a
 * segment's Block array by y. BlockCamera clamps the camera's vertical position. DrawMap asks
 * TestCamera for the visible tile rectangle and draws each block with the Blocks.InfoList entry
 * for its id.
 */
package CP.Map;

import CP.Blocks.Blocks;
import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.MapSegments.MapSegments;
import CP.MapSegments.MapSegments_MapSegment;
import CP.Mapgen.Mapgen;

public final class Map
  {
   
   static MapSegments_MapSegment GetReadySegment ( int segno )
    {
     MapSegments_MapSegment segment;
     
     // On a miss, Mapgen generates the column and it is pushed to MapSegments, so a read can
     // trigger generation just as a write can.
     segment = MapSegments.FindSegment ( segno );
     if ( segment == null )
      {
       segment = Mapgen.GenMapSegment ( segno );
       MapSegments.PushSegment ( segment );
      }
     
     return segment;
    }
   
   public static void Set ( byte block, int x, int y )
    {
     GetReadySegment ( x ) . Block[ y ] = block;
    }
   
   public static int Get ( int x, int y )
    {
     return GetReadySegment ( x ) . Block[ y ];
    }
   
   public static int BlockCamera ( int playerx, int playery, int[] cameray )
    {
     // Keeps the camera above the map bottom: with tileSize 16 and canvas height 240 the limit is
     // 16*128-240-1 = 1807.
     if ( playery > Config.tileSize * 128 - Canvas.Height () - 1 )
      {
       playery = Config.tileSize * 128 - Canvas.Height () - 1;
      }
     
     cameray[ 0 ] = playery;
     
     return playerx;
    }
   
   //Compute the visible tile range for a camera position
   //Returns start x, other bounds through the arrays
   static int TestCamera ( int camerax, int cameray, int[] starty, int[] endx, int[] endy )
    {
     int firstx;
     int firsty;
     int lastx;
     int lasty;
     
     firstx = CPJrts.CpDivI ( camerax, Config.tileSize );
     firsty = CPJrts.CpDivI ( cameray, Config.tileSize );
     lastx = CPJrts.CpDivI ( camerax + Canvas.Width (), Config.tileSize );
     lasty = CPJrts.CpDivI ( cameray + Canvas.Height (), Config.tileSize );
     
     // Rows are clamped at 0 but columns are not, since negative x still maps to a segment; e.g.
     // tileSize 16, camerax 40 and width 320 give columns 2 to 22.
     if ( firsty < 0 )
      {
       firsty = 0;
      }
     
     if ( lasty < 0 )
      {
       lasty = 0;
      }
     
     starty[ 0 ] = firsty;
     endx[ 0 ] = lastx;
     endy[ 0 ] = lasty;
     
     return firstx;
    }
   
   //Draw all block map
   public static void DrawMap ( int camerax, int cameray )
    {
     int[] starty = new int[ 1 ];
     int[] endx = new int[ 1 ];
     int[] endy = new int[ 1 ];
     int x;
     int y;
     
     int firstx = TestCamera ( camerax, cameray, starty, endx, endy );
     int firsty = starty[ 0 ];
     int lastx = endx[ 0 ];
     int lasty = endy[ 0 ];
     
     //Draw segment part
     for ( x = firstx; x <= lastx; x++ )
      {
       //Loop vertical
       for ( y = firsty; y <= lasty; y++ )
        {
         //Draw this block
         Blocks.InfoList[ Get ( x, y ) ] . DrawMap ( x, y, camerax, cameray );
        }
      }
    }
  }
