/*
 * A window that moves items between two slots, inv1[idx1] and inv2[idx2]. The left and right keys
 * call Item.Divide with direction -1 or 1. The first slot takes the returned item and the second
 * takes out[0]. Keys 57, 49 or -5 close the window.
 */
package CP.DefaultWidgets;

final class DefaultWidgets_DividerWindow extends CP.GUI.GUI_Window
{

CP.Inventory.Inventory_Inventory inv1;
CP.Inventory.Inventory_Inventory inv2;
int idx1;
int idx2;

public DefaultWidgets_DividerWindow()
{
}

public void __copy__(DefaultWidgets_DividerWindow o)
{
super.__copy__((CP.GUI.GUI_Window)o);
inv1 = o.inv1;
inv2 = o.inv2;
idx1 = o.idx1;
idx2 = o.idx2; 
}


public final void KeyHandler()
{
int res;
res = CP.Keyboard.Keyboard.KeyDo(-3, true);
// KeyDo results 1 and 2 each trigger one divide step.
if(res >= 1 && res <= 2)
{
CP.Item.Item_Item out[] = new CP.Item.Item_Item[1];
inv1.items[idx1] = CP.Item.Item.Divide(inv1.items[idx1], inv2.items[idx2], out, -1);
inv2.items[idx2] = out[0]; 
}
res = CP.Keyboard.Keyboard.KeyDo(-4, true);
if(res >= 1 && res <= 2)
{
CP.Item.Item_Item out[] = new CP.Item.Item_Item[1];
inv1.items[idx1] = CP.Item.Item.Divide(inv1.items[idx1], inv2.items[idx2], out, 1);
inv2.items[idx2] = out[0]; 
}
if(CP.Keyboard.Keyboard.KeyClicked(57) || CP.Keyboard.Keyboard.KeyClicked(49) || CP.Keyboard.Keyboard.KeyClicked(-5))
{
CP.GUI.GUI.Close(); 
}
}


}
