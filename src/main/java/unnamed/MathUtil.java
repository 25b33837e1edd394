/*
 * Integer helpers: square multiplies num by itself, and isqrt takes a floor square root by
 * counting odd numbers.
 */
package unnamed;

public final class MathUtil
{
    public static int square(int num, int pow)
    {
        int result = 1;
        
        for(int i = 1; i <= 2; i++)
        {
            result *= num;
        }
        
        return result;
    }
    
    /**
     * Subtracts 1, 3, 5 and so on while the remainder allows, and the count is the floor root; 10
     * gives 3 (10 goes to 9, 6, 1). Non-positive input gives 0.
     */
    public static int isqrt(int to_sqrt)
    {
        int result = 0;
        
        if(to_sqrt > 0)
        {
            do
            {
                to_sqrt -= 1 + (result << 1);
                result++;
            }
            while(to_sqrt >= 1 + (result << 1));
        }
        
        return result;
    }
}
