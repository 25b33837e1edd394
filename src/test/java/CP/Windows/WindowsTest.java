/*
 * Checks that End restores the window current before the matching Begin, including its SetXY
 * position, across nested calls.
 */
package CP.Windows;

import org.junit.Test;

import static org.junit.Assert.*;

public class WindowsTest
{
	@Test
	public void endReturnsToTheWindowThatWasCurrentBeforeBegin()
	{
		Windows.Begin(null, null, null);
		Windows.End();
		Windows.Begin(null, null, null);
		Windows.SetXY(5, 0);
		Windows.Begin(null, null, null);
		Windows.End();
		assertEquals(5, Windows.X());
	}
}
