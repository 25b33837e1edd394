/*
 * Converts floating-point values to and from their raw bits and splits and joins integers by
 * halves. The host and network order methods return their argument unchanged.
 */
package CP.Bytes;

public class Bytes {

    public static long RealBits(double d) {
        return Double.doubleToLongBits(d);
    }

    public static int ShortRealBits(float f) {
        return Float.floatToIntBits(f);
    }

    public static double Real(long l) {
        return Double.longBitsToDouble(l);
    }

    public static float ShortReal(int i) {
        return Float.intBitsToFloat(i);
    }

    public static long Long(int h, int l) {
        // The low half is masked so its sign does not spread into the high half; Long(1, -1) gives
        // 0x1FFFFFFFF, not -1.
        return (long) h << 32 | (long) l & 0xffffffffL;
    }

    public static int Int(short h, short l) {
        // The same masking applies here, so a negative low short fills only the bottom 16 bits.
        return (int) h << 16 | (int) l & 0xffff;
    }

    public static short Short(byte h, byte l) {
        // The low byte is masked to 0xff before the OR, for the same reason as in Long and Int.
        return (short) ((short) h << 8 | (short) l & 0xff);
    }

    /**
     * Unsigned shift, then the cast keeps the top 32 bits as they stand, sign included.
     */
    public static int HiInt(long l) {
        return (int) (l >>> 32);
    }

    public static int LoInt(long l) {
        return (int) l;
    }

    public static short HiShort(int i) {
        return (short) (i >>> 16);
    }

    public static short LoShort(int i) {
        return (short) i;
    }

    public static byte HiByte(short s) {
        return (byte) (s >>> 8);
    }

    public static byte LoByte(short s) {
        return (byte) s;
    }

    public static long HostLong(long l) {
        return l;
    }

    public static int HostInt(int i) {
        return i;
    }

    public static short HostShort(short s) {
        return s;
    }

    public static long NetLong(long l) {
        return l;
    }

    public static int NetInt(int i) {
        return i;
    }

    public static short NetShort(short s) {
        return s;
    }

}
