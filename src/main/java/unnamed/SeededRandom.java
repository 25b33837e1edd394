package unnamed;

public final class SeededRandom
{
    /**
     * Advances the shared seed on every call, even when i is 0. The result is then 0.
     */
    public static int nextRandom(int i)
    {
        int seed2 = seed;
        int seed3 = seed;
        int seed4 = seed2 ^ seed3 * 26;
        seed = seed4;
        int seed5 = seed;
        // Subtracting 33 makes the division by 34 round toward negative infinity.
        if(seed5 < 0)
        {
            seed5 -= 33;
        }
        seed3 = seed5 / 34;
        seed4 ^= seed3;
        seed = seed4;
        seed2 = seed;
        seed3 = seed;
        seed4 = seed2 ^ seed3 * 10;
        seed = seed4;
        if(i == 0)
        {
            return 0;
        }
        seed2 = seed;
        seed3 = seed2;
        // Negating makes the value non-negative before mod, giving 0..i-1 for positive i.
        if(seed2 < 0)
        {
            seed3 = -seed3;
        }
        return IntMath.mod(seed3, i);
    }
    
    /**
     * Resetting the seed makes later calls repeat the same sequence.
     */
    public static void setSeed(int new_seed)
    {
        seed = new_seed;
    }
    
    private static int seed;
}
