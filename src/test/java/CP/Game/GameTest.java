package CP.Game;

import CP.Blocks.Blocks;
import CP.CellWidget.CellWidget_Cell;
import CP.Host;
import CP.InventoryFast.InventoryFast;
import CP.Item.Item_Item;
import CP.Map.Map;
import CP.Mobs.Mobs_Mob;
import CP.Player.Player;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/**
 * One game from New Game to quitting, in order: the world, walking, digging, a second mob, using
 * items, the hotbar, the inventory and the divider. Each step starts where the one before ended.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest
{
	static int Px()
	{
		return (int)Math.floor(Player.GetX());
	}

	static int Py()
	{
		return (int)Math.floor(Player.GetY());
	}

	static Item_Item Slot(int i)
	{
		return Player.GetInv().items[i];
	}

	static int Sum(int i)
	{
		return Slot(i) == null ? 0 : Slot(i).sum;
	}

	static boolean Holds(int i, String block, int sum)
	{
		return Slot(i) != null && Host.Get(Slot(i), "type") == Blocks.Find(block) && Slot(i).sum == sum;
	}

	static boolean Landed(Object mob)
	{
		return !(Boolean)Host.Get(mob, "jmp") && (Double)Host.Get(mob, "ay") == 0.0;
	}

	/** The player's box (0.5 by 2 tiles around its position) lies in air only. */
	static void AssertInAir()
	{
		double x = Player.GetX(), y = Player.GetY(), px = 1.0 / 16;
		for(int i = (int)Math.floor(x - 0.25); i <= (int)Math.floor(x + 0.25 - px); i++)
			for(int j = (int)Math.floor(y - 1); j <= (int)Math.floor(y + 1 - px); j++)
				assertEquals(0, Map.Get(i, j));
	}

	static int Rgb(int x, int y)
	{
		Image i = CP.System.System.m.screen.i;
		int[] p = new int[1];
		i.getRGB(p, 0, 1, x, y, 1, 1);
		return p[0] & 0xFFFFFF;
	}

	static int Drops()
	{
		int n = 0;
		for(Object d : CP.Drop.Drop.drop)
			if(d != null)
				n++;
		return n;
	}

	@Test
	public void t1_newGameDrawsTheWorldThePlayerTheHotbarAndTheDebugLines() throws Exception
	{
		Host.Start();
		Host.Click(-4, () -> Host.Focus(0) == 1);
		Host.Click(-5, () -> Host.Windows() == 1 && Host.Widget(0, 0) instanceof CP.ButtonWidget.ButtonWidget_Button);
		Host.Click(-5, () -> Host.Get(Player.class, "player") != null);
		Object player = Host.Get(Player.class, "player");
		Host.WaitFor(() -> Landed(player));
		// column 0: air, grass, four dirt, stone, bedrock at the bottom
		int g = 0;
		while(Map.Get(0, g) == Blocks.FindId("AIR"))
			g++;
		assertEquals(Blocks.FindId("GRASS"), Map.Get(0, g));
		for(int y = g + 1; y <= g + 4; y++)
			assertEquals(Blocks.FindId("DIRT"), Map.Get(0, y));
		for(int y = g + 5; y <= 126; y++)
			assertEquals(Blocks.FindId("STONE"), Map.Get(0, y));
		assertEquals(Blocks.FindId("BEDROCK"), Map.Get(0, 127));
		// the player stands on it in column 0
		assertEquals(0.0, Player.GetX(), 0.0);
		assertEquals(g - 1, Player.GetY(), 0.0);
		// the hotbar shows the first nine slots of the player's inventory
		for(int i = 0; i < 9; i++)
			assertSame(Player.GetInv(), ((CellWidget_Cell)Host.Widget(0, i)).inv);
		assertNull(Host.Widget(0, 9));
		// the screen (read while the next frame is drawn, so waited for): the player in the middle,
		// ground under it, sky over it; debug line 5 is "(nil)" (no System-Init property), line 6
		// its length, "5"
		int w = CP.Canvas.Canvas.Width(), h = CP.Canvas.Canvas.Height();
		Host.WaitFor(() -> Rgb(w / 2, h / 2) == 0xFFD0A0 && Rgb(w / 2, h / 2 + 20) == 0x7F5F3F
			&& Rgb(w / 2, h / 2 - 20) == 0x00007F && Rgb(36, 36) == 0xFFFFFF && Rgb(4, 44) == 0xFFFFFF
			&& Rgb(12, 44) == 0x00007F);
	}

	@Test
	public void t2_walkAndJumpWithGravityAndCollisions()
	{
		double y0 = Player.GetY();
		// it steps down two rows on the way and stops at the wall of column 4
		Host.Hold(-4, () -> Player.GetX() == 3.75);
		Object player = Host.Get(Player.class, "player");
		Host.WaitFor(() -> Landed(player));
		assertEquals(y0 + 2, Player.GetY(), 0.0);
		AssertInAir();
		// and at the wall of column 2 on the way back
		Host.Hold(52, () -> Player.GetX() == 3.25);
		AssertInAir();
		double y1 = Player.GetY();
		// held, it jumps again at each landing, so a poll that misses one apex sees the next
		Host.Hold(50, () -> Player.GetY() < y1 - 2);
		Host.WaitFor(() -> Landed(player) && Player.GetY() == y1);
		AssertInAir();
	}

	@Test
	public void t3_editModeDigsAndTheDropsArePickedUp()
	{
		Host.Click(48, () -> (Boolean)Host.Get(Game.class, "editmode"));
		assertEquals(Px(), Host.Get(Game.class, "curx"));
		assertEquals(Py(), Host.Get(Game.class, "cury"));
		int x = Px(), top = Py() + 1;
		// grass, four dirt and two stone under the player
		for(int y = top; y < top + 7; y++)
		{
			int row = y;
			Host.Click(-2, () -> (Integer)Host.Get(Game.class, "cury") == row);
			assertNotEquals(0, Map.Get(x, y));
			Host.Click(53, () -> Map.Get(x, row) == 0);
		}
		Host.Click(48, () -> !(Boolean)Host.Get(Game.class, "editmode"));
		Host.WaitFor(() -> Holds(0, "GRASS", 1) && Holds(1, "DIRT", 4) && Holds(2, "STONE", 2));
		assertEquals(0, Drops());
		assertEquals(top + 6, Py());
	}

	@Test
	public void t4_anotherMobWalksByItselfAndTurnsAtWalls()
	{
		Object[] mobs = (Object[])Host.Get(CP.Mobs.Mobs.class, "MobList");
		Host.Click(53, () -> mobs[1] != null);
		Mobs_Mob mob = (Mobs_Mob)mobs[1];
		assertTrue(mob.ai);
		assertFalse(((Mobs_Mob)mobs[0]).ai);
		// it sets off to the right, turns at the wall of column 4, then at the wall of column 2
		Host.WaitFor(() -> (Integer)Host.Get(mob, "Position") == 0);
		Host.WaitFor(() -> (Integer)Host.Get(mob, "Position") == 1);
		Host.WaitFor(() -> mob.x > 3.5);
	}

	@Test
	public void t5_useThePlacesBlocksFromTheFocusedSlot()
	{
		assertEquals(0, InventoryFast.focus);
		int x = Px(), y = Py();
		// on the player's tile: the grass stack of one is used up and the slot empties
		Host.Click(51, () -> Slot(0) == null);
		assertEquals(Blocks.FindId("GRASS"), Map.Get(x, y));
		// that tile is full now: nothing happens
		Host.Click(35, () -> InventoryFast.focus == 1);
		Host.Click(51);
		assertEquals(4, Sum(1));
		// in edit mode, on the cursor's tile
		Host.Click(48, () -> (Boolean)Host.Get(Game.class, "editmode"));
		Host.Click(-1, () -> (Integer)Host.Get(Game.class, "cury") == y - 1);
		Host.Click(51, () -> Sum(1) == 3);
		assertEquals(Blocks.FindId("DIRT"), Map.Get(x, y - 1));
		Host.Click(48, () -> !(Boolean)Host.Get(Game.class, "editmode"));
	}

	@Test
	public void t6_hotbarFocusWraps()
	{
		Host.Click(42, () -> InventoryFast.focus == 0);
		Host.Click(42, () -> InventoryFast.focus == 8);
		assertEquals(8, Host.Focus(0));
		Host.Click(35, () -> InventoryFast.focus == 0);
		Host.Click(35, () -> InventoryFast.focus == 1);
	}

	@Test
	public void t7_inventorySwapsDividesMergesAndDrops()
	{
		Host.Click(49, () -> Host.Windows() == 2);
		for(int i = 0; i < 36; i++)
			assertEquals(i, ((CellWidget_Cell)Host.Widget(1, i)).id);
		assertEquals(0, Host.Focus(1));
		Host.Click(-2, () -> Host.Focus(1) == 9);
		Host.Click(-1, () -> Host.Focus(1) == 0);
		Host.Click(-4, () -> Host.Focus(1) == 1);
		// fire on dirt, then on stone: they swap
		Host.Click(-5, () -> ((CellWidget_Cell)Host.Widget(1, 1)).selected);
		Host.Click(-4, () -> Host.Focus(1) == 2);
		Host.Click(-5, () -> Holds(1, "STONE", 2) && Holds(2, "DIRT", 3));
		assertFalse(((CellWidget_Cell)Host.Widget(1, 1)).selected);
		// hold fire on the dirt, fire on the empty slot 3: the divider moves one across
		Host.Hold(-5, () -> ((CellWidget_Cell)Host.Widget(1, 2)).selected);
		Host.Click(-4, () -> Host.Focus(1) == 3);
		Host.Click(-5, () -> Host.Windows() == 3);
		assertEquals(1, Host.Focus(2));
		Host.Click(-4, () -> Holds(2, "DIRT", 2) && Holds(3, "DIRT", 1));
		Host.Click(57, () -> Host.Windows() == 2);
		// fire on slot 3, then on slot 2: they merge
		Host.Click(-5, () -> ((CellWidget_Cell)Host.Widget(1, 3)).selected);
		Host.Click(-3, () -> Host.Focus(1) == 2);
		Host.Click(-5, () -> Holds(2, "DIRT", 3) && Slot(3) == null);
		// 3 drops one, holding 3 drops the stack
		Host.Click(51, () -> Holds(2, "DIRT", 2) && Drops() == 1);
		Host.Click(-3, () -> Host.Focus(1) == 1);
		Host.Hold(51, () -> Slot(1) == null && Drops() == 2);
		Host.Click(49, () -> Host.Windows() == 1);
	}

	@Test
	public void t7b_aPlayerWithoutAnInventoryHasAnEmptyHotbar()
	{
		// it is not given back: a frame that reads it before and after the change would race
		((CP.SimpleMob.SimpleMob_SimpleMob)Host.Get(Player.class, "player")).inv = null;
		Host.WaitFor(() -> (Integer)Host.Window(0, "w") == 0 && Host.Focus(0) == 0);
	}

	@Test
	public void t8_nineQuits()
	{
		Host.Quits(57);
	}

	@Test
	public void t9_theMapDebugViewDrawsAPixelABlock()
	{
		// it ends in an endless loop, after the program stopped drawing: no frame ends in 300 ms
		Host.WaitFor(() -> {
			Object f = Host.Get(CP.Canvas.Canvas.class, "fps_s");
			Host.Sleep(300);
			return f.equals(Host.Get(CP.Canvas.Canvas.class, "fps_s"));
		});
		Thread t = new Thread(CP.Mapgen.Mapgen::Test);
		t.setDaemon(true);
		t.start();
		int g = 0;
		while(Map.Get(0, g) == 0)
			g++;
		int s = g;
		Host.WaitFor(() -> Rgb(0, s - 1) == 0xFFFFFF && Rgb(0, s) == 0 && Rgb(0, 127) == 0 && Rgb(0, 128) != 0);
	}
}
