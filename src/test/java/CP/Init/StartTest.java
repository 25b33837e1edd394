/*
 * One run of the MIDlet in fixed method order. The chooser lists the mounts, enters c/ and only
 * logs a file it is fired on. OK there writes cc.log, the menu cursor jumps over Options, and Quit
 * ends the MIDlet.
 */
package CP.Init;

import CP.Host;
import CP.ListWidget.ListWidget_List;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/**
 * Start, the file chooser with a log folder on the phone, the main menu and Quit: one run of the
 * MIDlet, in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest
{
	/**
	 * Collects stderr so t2 can find the logged file name.
	 */
	static ByteArrayOutputStream err = new ByteArrayOutputStream();

	static ListWidget_List List()
	{
		return (ListWidget_List)Host.Widget(0, 0);
	}

	/**
	 * Presses only down, so the list cursor has to start at or above the entry.
	 */
	static void Select(String entry)
	{
		int at = Arrays.asList(List().list).indexOf(entry);
		assertTrue(entry, at >= 0);
		while(List().i < at)
			Host.Click(-2);
		assertEquals(at, List().i);
	}

	@Test
	public void t1_chooserListsTheMounts() throws Exception
	{
		PrintStream stderr = System.err;
		// The wrapper writes each chunk to the buffer and on to the real stderr, and it is
		// installed before Host.Start.
		System.setErr(new PrintStream(err, true)
		{
			public void write(byte[] b, int off, int len)
			{
				super.write(b, off, len);
				stderr.write(b, off, len);
			}
		});
		Host.Start();
		// The file is written before c/ is entered, so that listing shows it.
		java.nio.file.Files.write(new File(Host.Root("c"), "notes.txt").toPath(), "x".getBytes());
		assertEquals(1, Host.Windows());
		assertEquals("/", Host.Get(Host.Get(List(), "data"), "path"));
		assertEquals(new java.util.HashSet<>(Arrays.asList("RESOURCE/", "c/", "e/")),
			new java.util.HashSet<>(Arrays.asList(List().list)));
	}

	@Test
	public void t2_fireOnAFolderEntersIt_onAFileOnlyLogsIt()
	{
		Select("c/");
		Host.Click(-5, () -> "/c/".equals(Host.Get(Host.Get(List(), "data"), "path")));
		assertArrayEquals(new String[] {"notes.txt"}, List().list);
		// Fires on notes.txt, the only entry.
		Host.Click(-5);
		Host.WaitFor(() -> new String(err.toByteArray(), StandardCharsets.UTF_8).contains("notes.txt\n"));
		assertEquals("/c/", Host.Get(Host.Get(List(), "data"), "path"));
		assertArrayEquals(new String[] {"notes.txt"}, List().list);
	}

	@Test
	public void t3_okWritesTheLogThere() throws Exception
	{
		Host.Click(-4, () -> Host.Focus(0) == 1);
		Host.Click(-5, () -> Host.Widget(0, 0) instanceof CP.ButtonWidget.ButtonWidget_Button);
		File log = new File(Host.Root("c"), "cc.log");
		Host.WaitFor(log::exists);
		// Read as ISO-8859-1 so each byte maps to one character.
		assertEquals("Log file created\n", new String(java.nio.file.Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1));
	}

	@Test
	public void t4_menuCursorSkipsOptions()
	{
		assertEquals("New Game", Host.Get(Host.Widget(0, 0), "text"));
		assertEquals("Options", Host.Get(Host.Widget(0, 1), "text"));
		assertEquals(0, Host.Focus(0));
		// Down from 0 lands on 2 and up from 2 on 0, so Options at index 1 is passed over both
		// ways.
		Host.Click(-2, () -> Host.Focus(0) == 2);
		Host.Click(-1, () -> Host.Focus(0) == 0);
		Host.Click(-2, () -> Host.Focus(0) == 2);
	}

	@Test
	public void t5_quitEndsTheMidlet()
	{
		// Focus was left on Quit by t4.
		Host.Quits(-5);
	}
}
