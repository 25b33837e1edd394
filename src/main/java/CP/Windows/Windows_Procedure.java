/*
 * Per-frame callback that Windows.HandleLoop calls for each open window while that window is
 * current.
 */
package CP.Windows;

public abstract class Windows_Procedure
{
	public void __copy__(Windows_Procedure procedure)
	{
	}

	public abstract void Invoke();
}
