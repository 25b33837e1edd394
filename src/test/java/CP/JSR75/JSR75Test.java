/*
 * Checks that the phone-file devices close every connection they open, comparing the host's
 * open-connection count before and after a run of operations that succeed and fail.
 */
package CP.JSR75;

import CP.Files.Files_Device;
import CP.Host;

import java.util.List;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The phone-file devices close every connection they open, on success and on failure.
 */
public class JSR75Test
{
	@BeforeClass
	public static void Start() throws Exception
	{
		Host.Start();
	}

	/** The number of file connections the host holds open. */
	static int Open() throws Exception
	{
		// The probe connection is closed before the count is read.
		FileConnection fc = (FileConnection)Connector.open("file:///c/");
		List<?> l = (List<?>)Host.Get(Host.Get(fc, "notifyClosed"), "openConnection");
		fc.close();
		return l.size();
	}

	static void Use(Files_Device d) throws Exception
	{
		int n = Open();
		assertTrue(d.Create("/a.txt"));
		assertFalse(d.Create("/a.txt"));
		assertTrue(d.Exists("/a.txt"));
		assertFalse(d.IsDir("/a.txt"));
		assertTrue(d.NewDir("/d/"));
		assertFalse(d.NewDir("/d/"));
		assertNotNull(d.OpenDir("/"));
		assertNull(d.OpenDir("/a.txt"));
		assertTrue(d.Delete("/a.txt"));
		assertFalse(d.Delete("/a.txt"));
		assertTrue(d.Delete("/d/"));
		// The count matches the one from before, so no operation, even a refused one, left a
		// connection open.
		assertEquals(n, Open());
	}

	@Test
	public void devicesCloseTheirConnections() throws Exception
	{
		Use(JSR75.OpenDevice("c/"));
		// The device object is built directly with only its root set and goes through the same
		// checks.
		JSR75_JSR75DEV old = new JSR75_JSR75DEV();
		old.root = "c/";
		Use(old);
	}
}
