/*
 * Packs shorts, ints, longs, doubles and floats into a byte array at a given offset and reads them
 * back. Each wider type is split into two halves of the next narrower type, with the high half at
 * the lower offset: an int takes four bytes, its high short at i and its low short at i+2. Doubles
 * and floats go through their bit patterns as a long or an int.
 */
package CP.Array;

public final class Array
{

public static void ShortToBytes(short n, byte bytes[], int i)
{
bytes[i] = CP.Bytes.Bytes.HiByte(n); 
bytes[i + 1] = CP.Bytes.Bytes.LoByte(n); 
}

public static void IntToBytes(int n, byte bytes[], int i)
{
ShortToBytes(CP.Bytes.Bytes.HiShort(n), bytes, i); 
ShortToBytes(CP.Bytes.Bytes.LoShort(n), bytes, i + 2); 
}

public static void LongToBytes(long n, byte bytes[], int i)
{
IntToBytes(CP.Bytes.Bytes.HiInt(n), bytes, i); 
IntToBytes(CP.Bytes.Bytes.LoInt(n), bytes, i + 4); 
}

public static void RealToBytes(double n, byte bytes[], int i)
{
LongToBytes(CP.Bytes.Bytes.RealBits(n), bytes, i); 
}

public static void ShortRealToBytes(float n, byte bytes[], int i)
{
IntToBytes(CP.Bytes.Bytes.ShortRealBits(n), bytes, i); 
}

public static short BytesToShort(byte bytes[], int i)
{
return CP.Bytes.Bytes.Short(bytes[i], bytes[i + 1]); 
}

public static int BytesToInt(byte bytes[], int i)
{
// Reading mirrors the write layout, so a value written at i must be read back from the same i.
return CP.Bytes.Bytes.Int(BytesToShort(bytes, i), BytesToShort(bytes, i + 2)); 
}

public static long BytesToLong(byte bytes[], int i)
{
return CP.Bytes.Bytes.Long(BytesToInt(bytes, i), BytesToInt(bytes, i + 4)); 
}

public static double BytesToReal(byte bytes[], int i)
{
return CP.Bytes.Bytes.Real(BytesToLong(bytes, i)); 
}

public static float BytesToShortReal(byte bytes[], int i)
{
return CP.Bytes.Bytes.ShortReal(BytesToInt(bytes, i)); 
}

}
