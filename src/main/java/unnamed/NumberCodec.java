package unnamed;

/**
 * Unpacking returns exactly what was packed. For example, highInt(packInts(h, l)) == h and
 * lowInt(packInts(h, l)) == l.
 */
public final class NumberCodec {

    /**
     * Convert double value to bits representation
     *
     * @param val Double value
     * @return Long bits
     */
    public static long doubleToBits(final double val) {
        // All NaN inputs map to one canonical NaN bit pattern.
        return Double.doubleToLongBits(val);
    }

    /**
     * Convert float value to bits representation
     *
     * @param val Float value
     * @return Int bits
     */
    public static int floatToBits(final float val) {
        // All NaN inputs map to one canonical NaN bit pattern.
        return Float.floatToIntBits(val);
    }

    /**
     * Convert bits representation of double to double
     *
     * @param bits Long bits
     * @return Double value
     */
    public static double bitsToDouble(final long bits) {
        return Double.longBitsToDouble(bits);
    }

    /**
     * Convert bits representation of float to float
     *
     * @param bits Int bits
     * @return Float value
     */
    public static float bitsToFloat(final int bits) {
        return Float.intBitsToFloat(bits);
    }

    /**
     * Encode high and low 32-bit numbers into 64-bit number
     *
     * @param high High int
     * @param low  Low int
     * @return Encoded long
     */
    public static long packInts(final int high, final int low) {
        // The mask stops sign extension of low. packInts(1, -1) is 0x00000001FFFFFFFF; unmasked,
        // -1 would fill the high half with ones.
        return (long) high << 32 | (long) low & 4294967295L;
    }

    /**
     * Encode high and low 16-bit numbers into 32-bit number
     *
     * @param high High short
     * @param low  Low short
     * @return Encoded int
     */
    public static int packShorts(final short high, final short low) {
        // Same masking as packInts: packShorts(1, -1) is 0x0001FFFF.
        return high << 16 | low & '\uffff';
    }

    /**
     * Encode high and low 8-bit numbers into 16-bit number
     *
     * @param high High byte
     * @param low  Low byte
     * @return Encoded short
     */
    public static short packBytes(final byte high, final byte low) {
        // Same masking as packInts: packBytes(1, -1) is 0x01FF.
        return (short) ((short) high << 8 | (short) low & 255);
    }

    /**
     * Get high 32-bit number from encoded 64-bit number
     *
     * @param compressed Encoded 64-bit number
     * @return Int number
     */
    public static int highInt(final long compressed) {
        return (int) (compressed >>> 32);
    }

    /**
     * Get low 32-bit number from encoded 64-bit number
     *
     * @param compressed Encoded 64-bit number
     * @return Int number
     */
    public static int lowInt(final long compressed) {
        return (int) compressed;
    }

    /**
     * Get high 16-bit number from encoded 32-bit number
     *
     * @param compressed Encoded 32-bit number
     * @return Short number
     */
    public static short highShort(final int compressed) {
        // The narrowing cast drops the bits above 15, so >> and >>> give the same result here.
        return (short) (compressed >> 16);
    }

    /**
     * Get low 16-bit number from encoded 32-bit number
     *
     * @param compressed Encoded 32-bit number
     * @return Short number
     */
    public static short lowShort(final int compressed) {
        return (short) compressed;
    }

    /**
     * Get high 8-bit number from encoded 16-bit number
     *
     * @param compressed Encoded 16-bit number
     * @return Byte number
     */
    public static byte highByte(final short compressed) {
        // compressed is sign-extended to int first, and the cast keeps bits 8 to 15. So
        // highByte((short) 0x80FF) is (byte) 0x80.
        return (byte) (compressed >>> 8);
    }

    /**
     * Get low 8-bit number from encoded 16-bit number
     *
     * @param compressed Encoded 16-bit number
     * @return Byte number
     */
    public static byte lowByte(final short compressed) {
        return (byte) ((int) compressed);
    }

    public NumberCodec() {
    }

    private static long identityLong(long val) {
        return val;
    }

    private static int identityInt(int val) {
        return val;
    }

    private static short identityShort(short val) {
        return val;
    }

    private static long echoLong(long val) {
        return val;
    }

    private static int echoInt(int val) {
        return val;
    }

    private static short echoShort(short val) {
        return val;
    }
}
