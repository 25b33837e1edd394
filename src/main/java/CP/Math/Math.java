package CP.Math;

//A small integer math library
public final class Math
  {
   
   //Raises base to the power n
   //Params: base, exponent
   //Return: the power
   public static int POW ( int base, int n )
    {
     int p;
     int i;
     
     // Returns 1 when n <= 0; overflow wraps.
     for ( p = 1, i = 1; i <= n; i++ )
      {
       p = p * base;
      }
     
     return p;
    }
   
   //Integer square root
   public static int SQRT ( int n )
    {
     int i;
     // Subtracting odd numbers 1,3,5… counts floor(sqrt(n)), e.g. 10 gives 3; n <= 0 gives 0.
     for ( i = 0; n >= 1 + i * 2; i++ )
      {
       n -= 1 + i * 2;
      }
     return i;
    }
  }
