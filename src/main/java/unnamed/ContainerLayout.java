/*
 * Builds a modal screen that shows an inventory as a grid of slot widgets, nine per row. It pushes
 * that screen onto the screen manager and focuses the first slot.
 */
package unnamed;

public final class ContainerLayout {



	/**
	 * Places one slot widget per inventory index in a nine-column grid on a 20-pixel pitch (an
	 * 18-pixel slot plus a 2-pixel gap). It returns the grid width and writes the grid height into
	 * item[0].
	 */
	private static int layoutRow(Body body, GameContext context, Inventory inventory, int x, int y, int[] item) {
		Slot slotObj = null;
		int row = 0;
		int col = 0;
		int slotW = 0;
		int slotH = 0;
		int index = 0;
		if (0 <= inventory.size - 1) {
			for (;;) {
				slotObj = SlotFactory.createSlot(inventory, index, true, context);
				// For index 13, this gives row 1 and col 4, so the widget is placed at (82, 22).
				row = ((0 > index) ? index - 8 : index) / 9;
				col = index - row * 9;
				slotW = 18;
				slotH = 18;
				int slotId = index;
				String currentId = Strings.intToText(slotId);
				// These are the neighbour ids for directional navigation. At a grid edge, the id
				// points back to the slot itself.
				String leftId = ((0 >= col) ? currentId : Strings.intToText(slotId - 1));
				String rightId = ((8 <= col) ? currentId : Strings.intToText(slotId + 1));
				String upId = ((0 >= row) ? currentId : Strings.intToText(slotId - 9));
				String downId = ((row >= ((inventory.size - 1 >= 0) ? inventory.size - 1 : inventory.size - 1 - 8) / 9) ? currentId : Strings.intToText(slotId + 9));
				ScreenManager.addWidget(body, slotObj, currentId, 2 + col * (slotW + 2), 2 + row * (slotH + 2), upId, downId, leftId, rightId);
				if (index >= inventory.size - 1) {
					break;
				}
				index++;
			}
		}
		// Both sizes come from the last loop values. With an empty inventory the loop never runs,
		// which gives width 16 and height 0.
		int screenWidth = 9 * (slotW + 2) - 2;
		item[0] = (row + 1) * (slotH + 2) - 2;
		return screenWidth;
	}
	public static void layoutContainer(Inventory inventory) {
		ContainerScreen screen = new ContainerScreen();
		screen.inWater = true;
		GameContext context = SlotFactory.createContext();
		int[] item = new int[1];
		final int width = layoutRow(screen, context, inventory, 2, 2, item);
			screen.x = width;
			screen.y = item[0];
			// Adds a 2-pixel margin around the grid, matching the 2-pixel offset of the first
			// slot.
			screen.x += 4;
			screen.y += 4;
			ScreenManager.pushScreen(screen);
		// Focus goes to the widget with id "0", the top-left slot.
		ScreenManager.selectWidget("0");
	}

}
