/*
 * Writes config text to a file, loads it with TextConfig.Load and records each name and value the
 * callback receives, in order.
 */
package CP.TextConfig;

import CP.Host;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class TextConfigTest
{
	@BeforeClass
	public static void Start() throws Exception
	{
		Host.Start();
	}

	static List<String> entries = new ArrayList<>();

	static boolean Load(String text) throws Exception
	{
		// /c/t.cfg names this file, t.cfg in Host.Root("c").
		java.nio.file.Files.write(new File(Host.Root("c"), "t.cfg").toPath(), text.getBytes());
		entries.clear();
		return TextConfig.Load("/c/t.cfg", new TextConfig_ConfigCallback()
		{
			public void Invoke(String name, String value)
			{
				entries.add(name + "=" + value);
			}
		});
	}

	@Test
	public void entriesComeInOrderAndCommentsAreSkipped() throws Exception
	{
		// Leading spaces and spaces around = are dropped, inner spaces in a value kept, and blank
		// and # lines skipped.
		assertTrue(Load("# settings\nsize = 16\n\n  name=cc log\n#x = 1\nlast =  end"));
		assertEquals(java.util.Arrays.asList("size=16", "name=cc log", "last=end"), entries);
		assertTrue(Load("a = 1\nb = 2"));
		assertEquals(java.util.Arrays.asList("a=1", "b=2"), entries);
	}

	@Test
	public void aMalformedLineOrAMissingFileGivesFalse() throws Exception
	{
		// Load stops at the first bad line and returns false, but entries before it still reached
		// the callback.
		assertFalse(Load("size = 16\nbroken\nname = x\n"));
		assertEquals(java.util.Arrays.asList("size=16"), entries);
		assertFalse(Load("a b = 1\n"));
		assertFalse(Load("a =\n"));
		assertFalse(TextConfig.Load("/c/none.cfg", null));
	}
}
