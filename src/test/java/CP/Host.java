package CP;

import CP.Keyboard.Keyboard;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * Test helper: runs the MIDlet in MicroEmulator's headless mode inside the test JVM, presses keys
 * the way the canvas does, and reads the modules' hidden state.
 */
public final class Host
{
	/** The test JVM's user.home; the phone roots are the folders under .microemulator/filesystem. */
	public static File home;

	public static File Root(String root)
	{
		return new File(home, ".microemulator/filesystem/" + root);
	}

	/** Starts the MIDlet once per JVM and waits for the file chooser. */
	public static synchronized void Start() throws Exception
	{
		if(home != null)
			return;
		home = java.nio.file.Files.createTempDirectory("cc-home").toFile();
		System.setProperty("user.home", home.getPath());
		Thread t = new Thread(() -> org.microemu.app.Headless.main(new String[] {"--rms", "memory",
			"--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem", "CP.System.System_Midlet"}));
		t.setDaemon(true);
		t.start();
		WaitFor(() -> Windows() == 1 && (Long)Get(CP.Canvas.Canvas.class, "fps_s") != 0);
	}

	/** Registers DefaultBlocks' five blocks, in its order, without their textures. */
	public static void Blocks()
	{
		CP.Blocks.Blocks.Reset(5);
		for(String name : new String[] {"AIR", "GRASS", "DIRT", "STONE", "BEDROCK"})
		{
			CP.Blocks.Blocks_BlockInfo b = new CP.Blocks.Blocks_BlockInfo();
			b.hash = CP.Util.Util.HashLy(name);
			b.maxsum = 64;
			CP.Blocks.Blocks.Add(b);
		}
	}

	public static void WaitFor(BooleanSupplier c)
	{
		long end = System.currentTimeMillis() + 15000;
		while(!c.getAsBoolean())
		{
			if(System.currentTimeMillis() > end)
				fail("timed out");
			Sleep(2);
		}
	}

	public static void Sleep(int ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Waits until the main loop has taken in the press (Keyboard.Update clears the click). */
	public static void Press(int k)
	{
		Keyboard.KeyPress(k);
		WaitFor(() -> !Keyboard.KeyClicked(k));
	}

	public static void Release(int k)
	{
		Sleep(2);
		Keyboard.KeyRelease(k);
		WaitFor(() -> Keyboard.KeyWasPressedTime(k) == 0);
	}

	public static void Click(int k)
	{
		Press(k);
		Release(k);
	}

	/** Holds k down until the effect shows. */
	public static void Hold(int k, BooleanSupplier effect)
	{
		Press(k);
		WaitFor(effect);
		Release(k);
	}

	/**
	 * Clicks until the effect shows: a press that falls between the loop's input pass and
	 * Keyboard.Update is dropped, on the phone too.
	 */
	public static void Click(int k, BooleanSupplier effect)
	{
		for(int i = 0; i < 3 && !effect.getAsBoolean(); i++)
		{
			Click(k);
			long end = System.currentTimeMillis() + 200;
			while(!effect.getAsBoolean() && System.currentTimeMillis() < end)
				Sleep(2);
		}
		WaitFor(effect);
	}

	/**
	 * Presses k and waits until the host has destroyed the MIDlet; the host then stops painting
	 * the canvas, so the program's loop takes no further key.
	 */
	public static void Quits(int k)
	{
		Keyboard.KeyPress(k);
		WaitFor(() -> org.microemu.MIDletBridge.getMIDletContext(CP.System.System.m) == null);
	}

	/** The number of open windows. */
	public static int Windows()
	{
		return (Integer)Get(CP.Windows.Windows.class, "ptr");
	}

	/** Field name of the window at index w of the window stack. */
	public static Object Window(int w, String name)
	{
		return Get(((Object[])Get(CP.Windows.Windows.class, "stack"))[w], name);
	}

	public static Object Widget(int w, int i)
	{
		return Get(((Object[])Window(w, "list"))[i], "widget");
	}

	public static int Focus(int w)
	{
		return (Integer)Window(w, "focus");
	}

	/** A static field when o is a class, else a field of o or of its superclasses. */
	public static Object Get(Object o, String name)
	{
		try
		{
			Class<?> c = o instanceof Class ? (Class<?>)o : o.getClass();
			for(;; c = c.getSuperclass())
			{
				try
				{
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return f.get(o instanceof Class ? null : o);
				}
				catch(NoSuchFieldException e)
				{
					if(c.getSuperclass() == null)
						throw e;
				}
			}
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
