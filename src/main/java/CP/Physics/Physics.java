package CP.Physics;

import CP.Config.Config;
import CP.Map.Map;

public final class Physics
  {
   
   //New or ready made an Box
   //Params: x, y, width, height
   //Return Result
   public static Physics_Box NewBox ( double x, double y, double w, double h )
    {
     Physics_Box br;
     
     br = new Physics_Box ();
     
     br . x = x;
     br . y = y;
     br . w = w;
     br . h = h;
     
     return br;
    }
   
   //If Both Collide Return True
   //Params: Object1 X, Y, Width, Height, Object2 X Y Width Height
   //Return True if collide
   public static boolean Coll ( double o1x, double o1y, double o1w, double o1h, double o2x, double o2y, double o2w, double o2h )
    {
     // Half-open overlap: boxes that only touch do not collide, e.g. x 0 width 1 against x 1.
     return o1x + o1w > o2x && !( o1x >= o2x + o2w ) && o1y + o1h > o2y && !( o1y >= o2y + o2h );
    }
   
   //If Object Collide return true
   //Params: Object 1, Object 2
   //Return True If Collide
   public static boolean CollObj ( Physics_Object o1, Physics_Object o2 )
    {
     // Skeleton offsets are relative to the object position.
     return Physics.Coll ( o1.x + o1.Skeleton.x, o1.y + o1.Skeleton.y, o1.Skeleton.w, o1.Skeleton.h,
      o2.x + o2.Skeleton.x, o2.y + o2.Skeleton.y, o2.Skeleton.w, o2.Skeleton.h );
    }
   
   //Return true if possible collide with map
   //Params: object
   static boolean MapCollision ( Physics_Object obj )
    {
     int xi;
     int yi;
     int tx;
     int ty;
     
     //No this Object
     if ( obj == null || obj.Skeleton == null )
      {
       return false;
      }
     
     //Caculate range
     xi = ( int ) ( long ) Math.floor ( obj.x + obj.Skeleton.x ); 
     yi = ( int ) ( long ) Math.floor ( obj.y + obj.Skeleton.y ); 
     // One pixel is subtracted so a box ending exactly on a tile edge skips the next tile: x 1, w
     // 1, tileSize 16 gives floor(1.9375) = 1.
     tx = ( int ) ( long ) Math.floor ( obj.x + obj.Skeleton.x + obj.Skeleton.w - 1.0 / ( double ) Config.tileSize ); 
     ty = ( int ) ( long ) Math.floor ( obj.y + obj.Skeleton.y + obj.Skeleton.h - 1.0 / ( double ) Config.tileSize ); 
     
     int p;
     int q;
     
     //Check every block
     for ( p = xi; p <= tx; p++ )
      {
       for ( q = yi; q <= ty; q++ )
        {
         if ( Map.Get ( p, q ) != 0 )
          {
           return true;
          }
        }
      }
     
     return false;
    }
   
   //Calculate Vertical Dynamic
   //Params: Object Physics
   public static void CalcAccelY ( Physics_Object o )
    {
     double v;
     int i;
     int n;
     
     //Absolute value
     if ( ( v = o.ay ) < 0.0 )
      {
       v = -v;
      }
     
     //Number of pixel steps
     n = ( int ) ( long ) Math.floor ( v * ( double ) Config.tileSize );
     
     if ( o.ay > 0.0 )
      {
       
       //Downward
       for ( i = 1; i <= n; i++ )
        {
         o.y += 1.0 / ( double ) Config.tileSize;
         
         //On Collsion Check Map collision
         if ( !Physics.MapCollision ( o ) )
          {
           continue;
          }
         
         // Undo the colliding step, zero ay, and pass the signed speed it had to the event.
         o.y -= 1.0 / ( double ) Config.tileSize;
         v = o.ay;
         o.ay = 0;
         
         //Run Some Event
         o.MapCollisionYEvent ( v );
         
         break;
        }
      }
     else
      if ( o.ay >= 0.0 )
       {
        //No movement
       }
      else
       {
        //Upward
        for ( i = 1; i <= n; i++ )
         {
          o.y -= 1.0 / ( double ) Config.tileSize;
          
          //On Collsion Check Map collision
          if ( !Physics.MapCollision ( o ) )
           {
            continue;
           }
          
          o.y += 1.0 / ( double ) Config.tileSize;
          v = o.ay;
          o.ay = 0;
          
          //Run Some Event
          o.MapCollisionYEvent ( v );
          
          break;
         }
       }
    }
   
   //Calculate Horizontal Dynamic
   //Params: Object Physics
   public static void CalcAccelX ( Physics_Object o )
    {
     double v;
     int i;
     int n;
     
     //Absolute value
     if ( ( v = o.ax ) < 0.0 )
      {
       v = -v;
      }
     
     //Number of pixel steps
     n = ( int ) ( long ) Math.floor ( v * ( double ) Config.tileSize );
     
     if ( o.ax > 0.0 )
      {
       
       //Rightward
       for ( i = 1; i <= n; i++ )
        {
         o.x += 1.0 / ( double ) Config.tileSize;
         
         //On Collsion Check Map collision
         if ( !Physics.MapCollision ( o ) )
          {
           continue;
          }
         
         // Undo the colliding step, zero ax, and pass its previous signed value to the event.
         o.x -= 1.0 / ( double ) Config.tileSize;
         v = o.ax;
         o.ax = 0;
         
         //Run Some Event
         o.MapCollisionXEvent ( v );
         
         break;
        }
      }
     else
      if ( o.ax >= 0.0 )
       {
        //No movement
       }
      else
       {
        //Leftward
        for ( i = 1; i <= n; i++ )
         {
          o.x -= 1.0 / ( double ) Config.tileSize;
          
          //On Collsion Check Map collision
          if ( !Physics.MapCollision ( o ) )
           {
            continue;
           }
          
          o.x += 1.0 / ( double ) Config.tileSize;
          v = o.ax;
          o.ax = 0;
          
          //Run Some Event
          o.MapCollisionXEvent ( v );
          
          break;
         }
       }
    }
   
   //Add Accel X to Object
   //Params: Physics Object, Val
   public static void AddAccelX ( Physics_Object o, double v )
    {
     o . ax += v;
    }
   
   //Add Accel Y to Object
   //Params: Physics Object, Val
   public static void AddAccelY ( Physics_Object o, double v )
    {
     o . ay += v;
    }
   
   //Set Accel X of Object
   //Params: Physics Object, Val
   public static void SetAccelX ( Physics_Object o, double v )
    {
     o . ax = v;
    }
   
   //Set Accel Y of Object
   //Params: Physics Object, Val
   public static void SetAccelY ( Physics_Object o, double v )
    {
     o . ay = v;
    }
   
   //Make Horizontal accel going to 0
   //Params: Physics Object, Val
   public static void AccelXToZero ( Physics_Object o, double v )
    {
     if ( v < 0.0 )
      {
       v = -v;
      }
     
     //Negative accel
     if ( !( o . ax >= 0.0 ) )
      {
       
       if ( ( o . ax += v ) > 0.0 )
        {
         o . ax = 0;
        }
       
      }
     else
      if ( o . ax > 0.0 )
       {
        
        if ( !( ( o . ax -= v ) >= 0.0 ) )
         {
          o . ax = 0;
         }
        
       }
    }
   
   //Make verical accel going to 0
   //Params: Physics Object, Val
   public static void AccelYToZero ( Physics_Object o, double v )
    {
     if ( v < 0.0 )
      {
       v = -v;
      }
     
     //Negative accel
     if ( !( o . ay >= 0.0 ) )
      {
       
       if ( ( o . ay += v ) > 0.0 )
        {
         o . ay = 0;
        }
       
      }
     else
      if ( o . ay > 0.0 )
       {
        
        if ( !( ( o . ay -= v ) >= 0.0 ) )
         {
          o . ay = 0;
         }
        
       }
    }
  }
