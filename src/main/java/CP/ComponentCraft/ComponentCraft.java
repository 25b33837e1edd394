package CP.ComponentCraft;

import CP.Init.Init;
import CP.Menu.Menu;
import CP.Windows.Windows;

/**
 * The main module. Its body is the static initializer, so loading the class runs the program: the
 * windows loop returns once every window is closed.
 */
public final class ComponentCraft
{
	static
	{
		Init.Init();
		Menu.Main();
		Windows.Loop();
	}
}
