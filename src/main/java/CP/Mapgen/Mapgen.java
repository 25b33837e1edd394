/*
 * Builds one 128-block map column per segment number after seeding PRNG from that number: air down
 * to a surface row near 64, one grass block, four dirt, stone to row 126 and bedrock at 127. Test
 * draws generated columns as single pixels and then spins forever.
 */
package CP.Mapgen;

import CP.Blocks.Blocks;
import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.MapSegments.MapSegments;
import CP.MapSegments.MapSegments_MapSegment;
import CP.PRNG.PRNG;

public final class Mapgen
  {
   
   public static MapSegments_MapSegment GenMapSegment ( int segno )
    {
     int i;
     int seed;
     int ybuf;
     
     MapSegments_MapSegment segment;
     
     MapSegments.Base ( segment = new MapSegments_MapSegment (), segno );
     
     //Derive seed from segment number (rounded toward negative infinity)
     seed = 8536 * segno;
     // Subtracting 6501 makes Java's truncating division round down for negatives: segno -1 gives
     // (-8536-6501)/6502 = -2, matching floor(-1.31).
     if ( seed < 0 )
      {
       seed -= 6501;
      }
     seed = seed / 6502;
     
     //Init seed
     PRNG.Seed ( seed );
     
     //Air Stage
     ybuf = 64 + CPJrts.CpDivI ( PRNG.Random ( 6 ) - 3, 1 + CPJrts.CpModI ( 1 + PRNG.Random ( segno ), 5 ) ) - 1;
     
     for ( i = 0; i <= ybuf; i++ )
      {
       segment . Block[ i ] = Blocks.FindId ( "AIR" );
      }
     
     //Grass Stage
     segment . Block[ i++ ] = Blocks.FindId ( "GRASS" );
     
     // i already points past the grass row, so rows i to i+3 get four dirt blocks; if air ends at
     // 63, grass is 64, dirt 65-68 and stone 69-126.
     for ( ybuf = i + 3; i <= ybuf; i++ )
      {
       segment . Block[ i ] = Blocks.FindId ( "DIRT" );
      }
     
     //Rock Stage
     for ( ybuf = 126; i <= ybuf; i++ )
      {
       segment . Block[ i ] = Blocks.FindId ( "STONE" );
      }
     
     //Bedrock Buffer
     segment . Block[ 127 ] = Blocks.FindId ( "BEDROCK" );
     
     return segment;
    }
   
   public static void Test ()
    {
     int x;
     int y;
     int width;
     
     MapSegments_MapSegment m;
     width = Canvas.Width ();
     for ( x = 0; x <= width; x++ )
      {
       m = Mapgen.GenMapSegment ( x );
       
       for ( y = 0; y <= 127; y++ )
        {
         if ( m . Block[ y ] == 0 )
          {
           Canvas.SetColor ( 255, 255, 255 );
          }
         else
          {
           Canvas.SetColor ( 0, 0, 0 );
          }
         Canvas.FillRect ( x, y, 1, 1 );
        }
      }
     
     Canvas.Repaint ();
     
     while ( true )
      {
      }
    }
  }
