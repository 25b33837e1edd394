/*
 * Packs numbers into byte arrays and reads them back by splitting each value into two halves
 * recursively down to bytes. The part NumberCodec calls low always takes the lower offset, and
 * each read reassembles the halves in that same order. Doubles and floats pass through their bit
 * patterns as a long or an int. No bounds are checked, so the caller must leave room.
 */
package unnamed;

public final class ByteCodec {

   private static void writeShort(short value, byte[] buffer, int offset) {
      byte part = NumberCodec.lowByte(value);
      buffer[offset] = part;
      part = NumberCodec.highByte(value);
      buffer[offset + 1] = part;
   }

   /**
    * An int fills four bytes: its low short at offset and offset+1, its high short at offset+2 and
    * offset+3.
    */
   private static void writeInt(int value, byte[] buffer, int offset) {
      short part = NumberCodec.lowShort(value);
      writeShort(part, buffer, offset);
      part = NumberCodec.highShort(value);
      writeShort(part, buffer, offset + 2);
   }

   /**
    * A long written at offset 4 occupies bytes 4 through 11, with the low int first.
    */
   private static void writeLong(long value, byte[] buffer, int offset) {
      int part = NumberCodec.lowInt(value);
      writeInt(part, buffer, offset);
      part = NumberCodec.highInt(value);
      writeInt(part, buffer, offset + 4);
   }

   /**
    * Same layout as writeLong, applied to the double's bit pattern.
    */
   private static void writeDouble(double value, byte[] buffer, int offset) {
      long bits = NumberCodec.doubleToBits(value);
      int part = NumberCodec.lowInt(bits);
      writeInt(part, buffer, offset);
      part = NumberCodec.highInt(bits);
      writeInt(part, buffer, offset + 4);
   }

   private static void writeFloat(float value, byte[] buffer, int offset) {
      int bits = NumberCodec.floatToBits(value);
      writeInt(bits, buffer, offset);
   }

   private static short readShort(byte[] buffer, int offset) {
      return NumberCodec.combineShort(buffer[offset], buffer[offset + 1]);
   }

   private static int readInt(byte[] buffer, int offset) {
      return NumberCodec.combineInt(readShort(buffer, offset), readShort(buffer, offset + 2));
   }

   private static long readLong(byte[] buffer, int offset) {
      return NumberCodec.combineLong(readInt(buffer, offset), readInt(buffer, offset + 4));
   }

   private static double readDouble(byte[] buffer, int offset) {
      // Rebuilds the long exactly as readLong does before converting it back to a double.
      long bits = NumberCodec.combineLong(readInt(buffer, offset), readInt(buffer, offset + 4));
      return NumberCodec.bitsToDouble(bits);
   }

   private static float readFloat(byte[] buffer, int offset) {
      return NumberCodec.bitsToFloat(readInt(buffer, offset));
   }
}
