/*
 * Choosing OK while the chooser is at its root path writes no log file on either phone root, and
 * the main menu still opens.
 */
package CP.Init;

import CP.Host;

import org.junit.Test;

import static org.junit.Assert.*;

public class NoLogTest
{
	@Test
	public void okOnTheRootMakesNoLogFileAndTheMenuOpens() throws Exception
	{
		Host.Start();
		// Focus 1 is the OK button.
		Host.Click(-4, () -> Host.Focus(0) == 1);
		Host.Click(-5, () -> Host.Widget(0, 0) instanceof CP.ButtonWidget.ButtonWidget_Button);
		assertEquals("/", CP.Config.Config.path);
		assertEquals(1, Host.Windows());
		assertFalse(new java.io.File(Host.Root("c"), "cc.log").exists());
		assertFalse(new java.io.File(Host.Root("e"), "cc.log").exists());
		assertNull(Host.Get(CP.Log.Log.class, "logfile"));
	}
}
