/*
 * Drives the static Keyboard state by key code and checks what KeyClicked, KeyPressed and KeyDo
 * report across Update calls and hold times.
 */
package CP.Keyboard;

import org.junit.Test;

import static org.junit.Assert.*;

public class KeyboardTest
{
	@Test
	public void aShortPressIsAClickForOneFrame() throws Exception
	{
		Keyboard.KeyPress(53);
		assertTrue(Keyboard.KeyClicked(53));
		assertTrue(Keyboard.KeyPressed(53));
		assertEquals(0, Keyboard.KeyDo(53, false));
		Keyboard.Update();
		assertFalse(Keyboard.KeyClicked(53));
		// A 5 ms hold counts as short: after release KeyDo gives 1 until the next Update.
		Thread.sleep(5);
		Keyboard.KeyRelease(53);
		assertFalse(Keyboard.KeyPressed(53));
		assertEquals(1, Keyboard.KeyDo(53, false));
		Keyboard.Update();
		assertEquals(0, Keyboard.KeyDo(53, false));
	}

	@Test
	public void aHoldFiresOnceUnlessItRepeats() throws Exception
	{
		Keyboard.KeyPress(-5);
		Keyboard.KeyPress(-2);
		// 510 ms makes both holds long, so KeyDo gives 2; only repeat true keeps the key pressed
		// afterwards.
		Thread.sleep(510);
		assertEquals(2, Keyboard.KeyDo(-2, true));
		assertEquals(2, Keyboard.KeyDo(-2, true));
		assertTrue(Keyboard.KeyPressed(-2));
		assertEquals(2, Keyboard.KeyDo(-5, false));
		assertFalse(Keyboard.KeyPressed(-5));
		assertEquals(0, Keyboard.KeyDo(-5, false));
	}
}
