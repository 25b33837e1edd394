/*
 * Callback a window uses to claim keyboard input. When Invoke returns true, Windows.HandleInput
 * stops offering input to lower windows.
 */
package CP.Windows;

public abstract class Windows_BoolProc
{
	public void __copy__(Windows_BoolProc proc)
	{
	}

	public abstract boolean Invoke();
}
