/*
 * Base type for messages handed to GUI_IPCObject.Message; it holds no data itself.
 */
package CP.GUI;

public abstract class GUI_Message
{
	public void __copy__(GUI_Message message)
	{
	}
}
