/*
 * Checks the Util linked list, which appends at the tail, and the HashLy string hash.
 */
package CP.Util;

import org.junit.Test;

import static org.junit.Assert.*;

public class UtilTest
{
	@Test
	public void listAddsAtTheTail()
	{
		Util_List l = Util.NewList("a");
		l.Add("b");
		l.Add("c");
		assertEquals(3, l.Len());
		assertEquals("a", l.GetHead());
		assertEquals("b", l.Get(1));
		assertEquals("c", l.Get(2));
		assertEquals("b", l.Next().GetHead());
		assertNull(l.Next().Next().Next());
	}

	@Test
	public void hashMixesEveryCharacter()
	{
		assertEquals(0, Util.HashLy(""));
		assertEquals('A' + 1013904223, Util.HashLy("A"));
		// For each character h becomes h*1664525 + c + 1013904223 with int wraparound, starting
		// from 0 for the empty string.
		assertEquals(('A' + 1013904223) * 1664525 + 'B' + 1013904223, Util.HashLy("AB"));
		assertNotEquals(Util.HashLy("AB"), Util.HashLy("BA"));
	}
}
