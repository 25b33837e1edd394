/*
 * Checks absolute path parsing and joining, and that relative paths are refused.
 */
package CP.FilesUtil;

import org.junit.Test;

import static org.junit.Assert.*;

public class FilesUtilTest
{
	@Test
	public void absolutePathsSplitAndJoin()
	{
		boolean[] failed = new boolean[1];
		// The trailing slash adds no empty name.
		assertArrayEquals(new String[] {"c", "logs"}, FilesUtil.ParsePath("/c/logs/", failed));
		assertFalse(failed[0]);
		assertEquals(2, FilesUtil.NumNames("/c/logs"));
		assertEquals(0, FilesUtil.NumNames("/"));
		assertTrue(FilesUtil.PathToDirectory("/c/logs/"));
		assertFalse(FilesUtil.PathToDirectory("/c/cc.log"));
		assertEquals("/logs/", FilesUtil.ListToPath(new String[] {"c", "logs"}, 1, 1, true));
		// Zero names give an empty string, not "/".
		assertEquals("", FilesUtil.ListToPath(new String[] {"c"}, 1, 0, false));
	}

	@Test
	public void relativePathsAreRefused()
	{
		// ParsePath reports failure through this one-element array.
		boolean[] failed = new boolean[1];
		assertFalse(FilesUtil.VerifyPath("c/logs"));
		assertEquals(-1, FilesUtil.NumNames("c/logs"));
		assertNull(FilesUtil.ParsePath("c/logs", failed));
		assertTrue(failed[0]);
		assertFalse(FilesUtil.PathToDirectory("c/"));
	}
}
