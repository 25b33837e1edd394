/*
 * Exercises the mounted file system end to end. It writes, reads, lists and deletes on the phone
 * root c, checks what lands in the host folder, and reads a JAR resource whose writes are all
 * refused. It also checks that only absolute paths on a mount are accepted, and that stream
 * readers go on reading past a short read.
 */
package CP.Files;

import CP.Host;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The file system over the mounts Init makes: JAR resources under RESOURCE and the phone roots.
 */
public class FilesTest
{
	@BeforeClass
	public static void Start() throws Exception
	{
		Host.Start();
	}

	/**
	 * Reads exactly Available() names and then expects EOF; directory names end in a slash.
	 */
	static Set<String> List(String path)
	{
		Files_Directory d = Files.OpenDir(path);
		Set<String> s = new HashSet<>();
		int n = d.Available();
		for(int i = 0; i < n; i++)
			s.add(d.Read());
		assertTrue(d.EOF());
		d.Close();
		return s;
	}

	@Test
	public void phoneFilesAreWrittenReadListedAndDeleted() throws Exception
	{
		assertFalse(Files.Exists("/c/a.txt"));
		assertTrue(Files.Create("/c/a.txt"));
		Files_Writer w = Files.OpenWO("/c/a.txt");
		w.WriteArray("hello".getBytes());
		w.Write((byte)'!');
		w.Flush();
		w.Close();
		// Reads the host folder directly, so the bytes must have reached the file under the c root
		// and not only a buffer.
		assertEquals("hello!", new String(java.nio.file.Files.readAllBytes(new File(Host.Root("c"), "a.txt").toPath())));
		assertTrue(Files.Exists("/c/a.txt"));
		assertFalse(Files.IsDir("/c/a.txt"));
		Files_Reader r = Files.OpenRO("/c/a.txt");
		assertEquals("hello!", new String(r.ReadFully()));
		r.Close();
		assertTrue(Files.NewDir("/c/d/"));
		assertTrue(Files.IsDir("/c/d/"));
		// Names are relative to the directory listed, and the directory gets a trailing slash.
		assertEquals(new HashSet<>(java.util.Arrays.asList("a.txt", "d/")), List("/c/"));
		assertTrue(Files.Delete("/c/a.txt"));
		assertFalse(Files.Exists("/c/a.txt"));
		assertFalse(new File(Host.Root("c"), "a.txt").exists());
	}

	@Test
	public void streamReadersReadPastAShortRead()
	{
		byte[] a = "hello ".getBytes(), b = "world".getBytes();
		// SequenceInputStream stops a read at the end of its first stream, so both ReadFully and
		// ReadArray(8) have to keep reading after a short read.
		assertEquals("hello world", new String(CP.IoStream.IoStream.OpenReader(new SequenceInputStream(
			new ByteArrayInputStream(a), new ByteArrayInputStream(b))).ReadFully()));
		assertEquals("hello wo", new String(CP.IoStream.IoStream.OpenReader(new SequenceInputStream(
			new ByteArrayInputStream(a), new ByteArrayInputStream(b))).ReadArray(8)));
	}

	@Test
	public void resourcesAreReadOnly() throws Exception
	{
		Files_Reader r = Files.OpenRO("/RESOURCE/cell.png");
		// The RESOURCE mount serves the same bytes as the classpath resource.
		assertArrayEquals(getClass().getResourceAsStream("/cell.png").readAllBytes(), r.ReadFully());
		r.Close();
		assertTrue(Files.Exists("/RESOURCE/cell.png"));
		assertFalse(Files.Exists("/RESOURCE/none.png"));
		assertTrue(Files.IsDir("/RESOURCE/"));
		// A write on a resource is refused with false or null, not an exception.
		assertFalse(Files.Create("/RESOURCE/new.txt"));
		assertNull(Files.OpenWO("/RESOURCE/cell.png"));
		assertFalse(Files.Delete("/RESOURCE/cell.png"));
	}

	@Test
	public void theRootListsTheMountsAndOnlyAbsolutePathsOnThemCount()
	{
		assertEquals(new HashSet<>(java.util.Arrays.asList("RESOURCE/", "c/", "e/")), List("/"));
		assertTrue(Files.IsDir("/"));
		assertFalse(Files.Delete("/"));
		assertFalse(Files.NewDir("/"));
		// Relative paths are refused even when they name a mount.
		assertFalse(Files.Create("c/b.txt"));
		assertFalse(Files.Exists("RESOURCE/cell.png"));
		assertNull(Files.OpenRO("RESOURCE/cell.png"));
		assertFalse(Files.Create("/x/b.txt"));
		// A path ending in a slash cannot be created as a file; directories go through NewDir.
		assertFalse(Files.Create("/c/dir/"));
		assertFalse(new File(Host.Root("c"), "b.txt").exists());
	}
}
