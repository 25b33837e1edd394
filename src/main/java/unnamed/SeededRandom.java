/*
 * Global pseudo-random generator: each nextRandom call scrambles a shared seed with xor steps,
 * then reduces it into the requested range.
 */
package unnamed;

public final class SeededRandom
{
    public static int nextRandom(int i)
    {
        seed ^= seed * 26;
        int dividend = seed;
        if(dividend < 0)
        {
            // Makes the division below round toward negative infinity instead of toward zero.
            dividend -= 33;
        }
        seed ^= dividend / 34;
        seed ^= seed * 10;
        if(i == 0)
        {
            // A bound of 0 still advances the seed.
            return 0;
        }
        return IntMath.mod(seed < 0 ? -seed : seed, i);
    }
    
    public static void setSeed(int new_seed)
    {
        seed = new_seed;
    }
    
    private static int seed;
}
