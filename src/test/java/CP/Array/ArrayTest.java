/*
 * Checks that the byte helpers write numbers high byte first, read them back unchanged, and join
 * halves as unsigned parts.
 */
package CP.Array;

import org.junit.Test;

import static org.junit.Assert.*;

public class ArrayTest
{
	@Test
	public void numbersRoundTripThroughBigEndianBytes()
	{
		byte[] b = new byte[30];
		Array.ShortToBytes((short)-2, b, 0);
		Array.IntToBytes(0x12345678, b, 2);
		Array.LongToBytes(-0x123456789ABCDEFL, b, 6);
		Array.RealToBytes(-2.5, b, 14);
		Array.ShortRealToBytes(0.1f, b, 22);
		// -2 as a short is FF FE, so the high byte comes first; the int follows from offset 2 in
		// the same order.
		assertArrayEquals(new byte[] {-1, -2, 0x12, 0x34, 0x56, 0x78}, java.util.Arrays.copyOf(b, 6));
		assertEquals((short)-2, Array.BytesToShort(b, 0));
		assertEquals(0x12345678, Array.BytesToInt(b, 2));
		assertEquals(-0x123456789ABCDEFL, Array.BytesToLong(b, 6));
		assertEquals(-2.5, Array.BytesToReal(b, 14), 0.0);
		assertEquals(0.1f, Array.BytesToShortReal(b, 22), 0.0f);
	}

	@Test
	public void bytesSplitAndJoinWithoutSignExtension()
	{
		// The first argument is the high half. The low half is joined unsigned, so Long(1, -1)
		// keeps 1 in the top word and no sign spreads into it.
		assertEquals(0xFFFF0001, CP.Bytes.Bytes.Int((short)-1, (short)1));
		assertEquals(0x00000001FFFFFFFFL, CP.Bytes.Bytes.Long(1, -1));
		assertEquals((short)0x01FF, CP.Bytes.Bytes.Short((byte)1, (byte)-1));
		assertEquals((short)0x1234, CP.Bytes.Bytes.HiShort(0x12345678));
		assertEquals((short)0x5678, CP.Bytes.Bytes.LoShort(0x12345678));
		// Only the round trip is checked here, not the host byte order.
		assertEquals(0x01020304, CP.Bytes.Bytes.NetInt(CP.Bytes.Bytes.HostInt(0x01020304)));
	}
}
