/*
 * Static helpers that convert between floating-point values and their IEEE 754 bit patterns. They
 * also pack two narrower integers into one wider integer and split it back into halves. Each pack
 * method has a matching pair of high and low extractors.
 */
package unnamed;

public final class BitConverter {
    /**
     * Goes through Double.doubleToLongBits, so every NaN comes out as one canonical bit pattern.
     */
    private static long doubleToRawLongBits(double d) {
        return Double.doubleToLongBits(d);
    }

    private static int floatToRawIntBits(float f) {
        return Float.floatToIntBits(f);
    }

    private static double longBitsToDouble(long bits) {
        return Double.longBitsToDouble(bits);
    }

    private static float intBitsToFloat(int bits) {
        return Float.intBitsToFloat(bits);
    }

    private static long packInts(int high, int low) {
        // Masking low stops its sign extension from overwriting the high half; e.g. high 1, low -1
        // gives 0x1FFFFFFFF.
        return (long) high << 32 | (long) low & 4294967295L;
    }

    private static int packShorts(short high, short low) {
        // e.g. high 1, low -1 gives 0x0001FFFF; the mask keeps a negative low from filling the top
        // half.
        return high << 16 | low & '\uffff';
    }

    private static short packBytes(byte high, byte low) {
        return (short) ((short) high << 8 | low & 255);
    }

    private static int highInt(long packed) {
        return (int) (packed >>> 32);
    }

    private static int lowInt(long packed) {
        return (int) packed;
    }

    private static short highShort(int packed) {
        return (short) (packed >> 16);
    }

    private static short lowShort(int packed) {
        return (short) packed;
    }

    private static byte highByte(short packed) {
        // The unsigned shift and then the byte cast keep bits 8 to 15, even for a negative short.
        return (byte) (packed >>> 8);
    }

    private static byte lowByte(short packed) {
        return (byte) packed;
    }

    private static long identityLong(long value) {
        return value;
    }

    private static int identityInt(int value) {
        return value;
    }

    private static short identityShort(short value) {
        return value;
    }

    private static long passLong(long value) {
        return value;
    }

    private static int passInt(int value) {
        return value;
    }

    private static short passShort(short value) {
        return value;
    }
}
