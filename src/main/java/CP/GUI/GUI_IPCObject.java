/*
 * Message passes a message to the overridable MsgHandler and logs it when the handler returns
 * false, which the default always does.
 */
package CP.GUI;

import CP.Log.Log;

public abstract class GUI_IPCObject
{	
	public void __copy__(GUI_IPCObject object)
	{
	}

	public boolean MsgHandler(GUI_Message msg)
	{
		return(false);
	}

	public final void Message(GUI_Message msg)
	{
		if(!MsgHandler(msg))
			Log.PrintLn("Unhandled message");
	}
}
