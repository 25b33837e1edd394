/*
 * Runs a two-click state machine over cell-select messages, keeping its state in mode and
 * accumulator. The first click stores the sender cell and uses the button to pick add-or-swap
 * (button 0) or divider. The second click applies that action between the stored cell and the new
 * sender, writes both results back into their inventories, then clears the selection.
 */
package CP.DefaultWidgets;

import CP.GUI.GUI_IPCObject;
import CP.GUI.GUI_Message;
import CP.Item.Item;
import CP.Item.Item_Item;
import CP.Log.Log;

public final class DefaultWidgets_CellController extends GUI_IPCObject {
	/**
	 * Value 0 waits for a first cell, 1 means add or swap is pending, and 2 means the divider is
	 * pending.
	 */
	int mode;
	DefaultWidgets_Cell accumulator;

	public void __copy__(DefaultWidgets_CellController controller) {
		__copy__((GUI_IPCObject)controller);
		mode=controller.mode;
		accumulator=controller.accumulator;
	}

	/**
	 * Returns true only for cell-select messages, which it consumes; any other message is left
	 * unhandled.
	 */
	public final boolean MsgHandler(GUI_Message m) {
		Item_Item[] senderItems;
		Item_Item[] accItems;
		Item_Item swapped;
		Item_Item[] senderOut;
		Item_Item[] accOut;

		boolean resolved=false;
		if (m instanceof DefaultWidgets_CellSelect) {
			resolved=true;

			DefaultWidgets_CellSelect msg=(DefaultWidgets_CellSelect)m;

			//NOTE : three modes
			//NOTE : 1) selecting source cell
			//NOTE : 2) selecting destination cell to add or swap
			//NOTE : 3) selecting destination cell for the divider
			if (mode==0) {
				Log.PrintLn("MODE0: SELECT");

				if (msg.button==0) {
					mode=1;
				} else {
					mode=2;
				}
				accumulator=msg.sender;
				accumulator.selected=true;
			} else if (mode==1) {
				boolean res;

				senderItems=msg.sender.inv.items;
				accItems=accumulator.inv.items;
				// AddItems returns both resulting items through one-element out arrays, and they
				// are stored back even when the add fails.
				res=Item.AddItems(senderItems[msg.sender.id],senderOut=new Item_Item[1],accItems[accumulator.id],accOut=new Item_Item[1]);
				senderItems[msg.sender.id]=senderOut[0];
				accItems[accumulator.id]=accOut[0];
				if (res) {
					Log.PrintLn("MODE1: ADD");

				} else {
					//NOTE : the sender's item can't be added to the accumulator's item
					//NOTE : exchange them
					swapped=Item.Swap(msg.sender.inv.items[msg.sender.id],accumulator.inv.items[accumulator.id],accOut=new Item_Item[1]);
					senderItems=msg.sender.inv.items; senderItems[msg.sender.id]=swapped;
					accItems=accumulator.inv.items; accItems[accumulator.id]=accOut[0];
					Log.PrintLn("MODE1: SWAP");

				}
				mode=0;
				accumulator.selected=false;
				accumulator=null;
			} else if (mode==2) {
				boolean divisible;

				Log.PrintLn("MODE2: OPEN DIVIDER");

				senderItems=msg.sender.inv.items;
				accItems=accumulator.inv.items;
				divisible=Item.CanBeDivided(senderItems[msg.sender.id],senderOut=new Item_Item[1],accItems[accumulator.id],accOut=new Item_Item[1]);
				senderItems[msg.sender.id]=senderOut[0];
				accItems[accumulator.id]=accOut[0];
				// The divider opens only when CanBeDivided reports true, but the selection is
				// cleared either way.
				if (divisible) {
					DefaultWidgets.OpenDivider(msg.sender.inv,accumulator.inv,msg.sender.id,accumulator.id);
				}
				mode=0;
				accumulator.selected=false;
				accumulator=null;
			}
		}

		return resolved;
	}
}
