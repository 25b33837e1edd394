/*
 * Checks that Log writes each piece of text both to System.err and to the file chosen with SetLog,
 * after Host.Start and creating that file.
 */
package CP.Log;

import CP.Host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.*;

public class LogTest
{
	@Test
	public void eachCallWritesItsTextOnceToStderrAndOnceToTheFile() throws Exception
	{
		Host.Start();
		assertTrue(CP.Files.Files.Create("/c/t.log"));
		Log.SetLog("/c/t.log");
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// Autoflush makes each print reach the buffer before it is read.
		System.setErr(new PrintStream(err, true));
		try
		{
			Log.PrintLn("start");
			Log.PrintInt(7);
			Log.PrintChar(' ');
			Log.PrintReal(2.5);
			Log.PrintChar('\n');
		}
		finally
		{
			System.setErr(stderr);
		}
		assertEquals("start\n7 2.5\n", new String(err.toByteArray(), StandardCharsets.ISO_8859_1));
		// The path /c/t.log is the file t.log in Host.Root("c").
		assertEquals("start\n7 2.5\n", new String(java.nio.file.Files.readAllBytes(new File(Host.Root("c"), "t.log").toPath()), StandardCharsets.ISO_8859_1));
	}
}
