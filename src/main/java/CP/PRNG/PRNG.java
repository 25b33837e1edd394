/*
 * Pseudo-random generator whose static state is mixed by xor with multiplied and divided copies of
 * itself, starting from Seed.
 */
package CP.PRNG;

import CP.CPJrts.CPJrts;

public final class PRNG
{

static int next;

public static int Random(int max)
{
      next^=next*26;
      // Division by 34 rounded towards negative infinity
      next^=(next<0 ? next-33 : next)/34;
      next^=next*10;

      if(max==0)
        return 0;
  // Returns the absolute value of the state modulo max. A max of zero returns 0 but still advances
  // the state.
  return CPJrts.CpModI((next>=0 ? next : -next), max);
}

public static void Seed(int seed)
{

      next=seed;

}

}
