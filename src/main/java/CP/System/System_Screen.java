/*
 * A canvas that draws through a back buffer. setFullScreenMode recreates an off-screen image at
 * the canvas size and exposes its Graphics in g, and paint copies that image to the screen. Key
 * events are forwarded to Keyboard. run loads a class by name, and then ends the midlet whether
 * that load succeeds or fails.
 */
package CP.System;

import CP.Keyboard.Keyboard;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class System_Screen extends Canvas implements Runnable
{
	public Graphics g;
	public Image i;
	public boolean fullScreen;

	public final void paint(Graphics graphics)
	{
		// paint only copies the back buffer.
		graphics.drawImage(i, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public final void setFullScreenMode(boolean b)
	{
		super.setFullScreenMode(b);
		// The image is created after the mode switch because getWidth and getHeight change with
		// full-screen mode. Until this method runs, i and g stay null.
		i = Image.createImage(
			getWidth(), getHeight()
			);
		g = i.getGraphics();
		fullScreen = b;
	}

	protected final void keyPressed(int keyCode)
	{
		Keyboard.KeyPress(keyCode);
	}

	protected final void keyReleased(int keyCode)
	{
		Keyboard.KeyRelease(keyCode);
	}

	public final void run()
	{
		try
		{
			try
			{
				// Class.forName runs the named class's static initialization, so the midlet is
				// destroyed only after that initialization returns.
				Class.forName("CP.ComponentCraft.ComponentCraft");
				System.m.notifyDestroyed();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				// vibrate returns false when the device cannot vibrate, so the program sleeps only
				// when a 500 ms vibration has actually started. This lets the vibration run before
				// exit.
				if(System.display.vibrate(500))
				{
					Thread.sleep(500);
				}
				System.m.notifyDestroyed();
			}
		}
		catch(Throwable t)
		{
			// The generic cast lets any Throwable, checked or not, leave run, which declares no
			// exceptions.
			throw rethrow(t);
		}
	}

	// passes checked exceptions on unchanged
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
