/*
 * Shows one inventory slot, entry id of inv, as a bordered cell with cursor overlays for the
 * selected and focused states. KeyHandler moves the GUI cursor on the direction keys. Key -5 sends
 * a CellSelect message naming this cell to the controller. Key 51 drops the slot's items two units
 * to the right of the player. Any of these keys makes KeyHandler return true.
 */
package CP.DefaultWidgets;

public final class DefaultWidgets_Cell extends CP.GUI.GUI_Widget
{
CP.Inventory.Inventory_Inventory inv;
int id;
boolean indicator;
CP.GUI.GUI_IPCObject controller;
boolean selected;











public void __copy__(DefaultWidgets_Cell o)
{
super.__copy__((CP.GUI.GUI_Widget)o);
inv = o.inv;
id = o.id;
indicator = o.indicator;
controller = o.controller;
selected = o.selected; 
}







/**
 * The cell is one tile plus the border on each side; the item sits inside the border.
 */
public final void Draw(int x, int y, boolean focused)
{
CP.GUI.GUI.DrawBorderedRect(CP.CellWidget.CellWidget.celldecor, x, y, CP.Config.Config.tileSize + CP.Config.Config.ScaleFactor() * 2, CP.Config.Config.tileSize + CP.Config.Config.ScaleFactor() * 2, CP.Config.Config.ScaleFactor());
// An empty slot is null and only the border is drawn.
if(inv.items[id] != null)
{
inv.items[id].Draw(x + CP.Config.Config.ScaleFactor(), y + CP.Config.Config.ScaleFactor(), indicator); 
}
if(selected)
{
// Both cursors are drawn inside the border, with the focus cursor drawn on top.
CP.Image.Image.Draw(CP.CellWidget.CellWidget.cursor2, x + CP.Config.Config.ScaleFactor(), y + CP.Config.Config.ScaleFactor()); 
}
if(focused)
{
CP.Image.Image.Draw(CP.CellWidget.CellWidget.cursor1, x + CP.Config.Config.ScaleFactor(), y + CP.Config.Config.ScaleFactor()); 
}
}

public final boolean KeyHandler()
{
boolean insideWidget = false;
if(CP.Keyboard.Keyboard.KeyClicked(-1))
{
CP.GUI.GUI.CursorUp();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-2))
{
CP.GUI.GUI.CursorDown();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-3))
{
CP.GUI.GUI.CursorLeft();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-4))
{
CP.GUI.GUI.CursorRight();
insideWidget = true; 
}
// A KeyDo result of 1 sends button 0 and a result of 2 sends button 1; other results are ignored.
switch(CP.Keyboard.Keyboard.KeyDo(-5, false))
{
case 1:
if(controller != null)
{
DefaultWidgets_CellSelect e = new DefaultWidgets_CellSelect();
e.button = 0;
e.sender = this;
controller.Message(e); 
}
insideWidget = true;
break;
case 2:
if(controller != null)
{
DefaultWidgets_CellSelect e = new DefaultWidgets_CellSelect();
e.button = 1;
e.sender = this;
controller.Message(e); 
}
insideWidget = true;
break;
default:

break;
}
switch(CP.Keyboard.Keyboard.KeyDo(51, false))
{
case 1:
{
CP.Item.Item_Item out[] = new CP.Item.Item_Item[1];
// Drop takes one item; out[0] receives what stays in the slot and replaces it.
boolean dropped = CP.Item.Item.Drop(inv.items[id], out, 1, CP.Player.Player.GetX() + 2.0, CP.Player.Player.GetY());
inv.items[id] = out[0];
if(dropped)
{
CP.Log.Log.PrintLn("DROP"); 
}
else
{
// When a single drop fails, the whole stack is tried, using a fresh out array.
out = new CP.Item.Item_Item[1];
dropped = CP.Item.Item.DropAll(inv.items[id], out, CP.Player.Player.GetX() + 2.0, CP.Player.Player.GetY());
inv.items[id] = out[0];
if(dropped)
{
CP.Log.Log.PrintLn("DROP ALL"); 
}
else
{
CP.Log.Log.PrintLn("NOT DROPPED"); 
}
}
insideWidget = true;
break;
}
case 2:
{
// A result of 2 drops the whole stack at once.
CP.Item.Item_Item out[] = new CP.Item.Item_Item[1];
boolean dropped = CP.Item.Item.DropAll(inv.items[id], out, CP.Player.Player.GetX() + 2.0, CP.Player.Player.GetY());
inv.items[id] = out[0];
if(dropped)
{
CP.Log.Log.PrintLn("DROP ALL"); 
}
else
{
CP.Log.Log.PrintLn("NOT DROPPED"); 
}
insideWidget = true;
break;
}
default:

break;
}
return insideWidget; 
}

public final int GetWidth()
{
// The cell is one tile plus a border on each side, for example 16 + 2 = 18 pixels.
return CP.Config.Config.tileSize + CP.Config.Config.ScaleFactor() * 2; 
}

public final int GetHeight()
{
return CP.Config.Config.tileSize + CP.Config.Config.ScaleFactor() * 2; 
}


}
