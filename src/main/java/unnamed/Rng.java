/*
 * A static pseudo-random generator: each nextInt call scrambles a shared int seed and then reduces
 * it against maxvalue with Noise.modulo.
 */
package unnamed;

public final class Rng
{
    private static int seed;

    public static int nextInt(int maxvalue) {
        int a;
        // Scramble the seed in three steps
        seed ^= (seed*26);
        a = (int)(seed ^ (seed>=0 ? seed : seed-33)/34);
        seed = (int)(a ^    a       *10);
        // The seed advances even when maxvalue is 0, which then returns 0.
        if (maxvalue == 0) {
            return 0;
        }
        // The seed is negated when negative so that a non-negative value reaches modulo.
        return Noise.modulo(seed >= 0 ? seed : -seed, maxvalue);
    }

        /**
         * The same seed reproduces the same sequence of results.
         */
        public static void setSeed(int newseed) {
        seed = newseed;
    }
}
