/*
 * Receiver for each name/value pair that TextConfig.Load parses. Subclasses implement Invoke, and
 * __copy__ copies nothing.
 */
package CP.TextConfig;

public abstract class TextConfig_ConfigCallback
{
	public void __copy__(TextConfig_ConfigCallback callback)
	{
	}

	public abstract void Invoke(String name, String value);
}
