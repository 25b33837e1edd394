/*
 * Runs the game loop. Each frame reads input, animates the focused mob, updates mobs and their
 * physics, ticks item sprites, renders, flushes and sleeps. The '0' key switches between player
 * control and a block-editing cursor, and `marking` decides which input handler runs. The camera
 * follows the focused mob through FocusController.
 */
package unnamed;

public final class Game {

	// Block editing cursor, in tile coordinates
	private static int markX,markY;
	/**
	 * When true, input moves the cursor instead of the player, and rendering draws the cursor.
	 */
	private static boolean marking;
	
	private static void render() {
		int[] yOut = new int[1];
		// Focus is in tiles, so multiplying by 16 gives pixels, and subtracting half the screen
		// centers it. clampScroll returns x and writes the clamped y into yOut.
		int scrollX = BlockAccess.clampScroll((int)(long)Math.floor(FocusController.getFocusX() * 16.0) - (Display2.getWidth() >> 1), (int)(long)Math.floor(FocusController.getFocusY() * 16.0) - (Display2.getHeight() >> 1), yOut);
		int scrollY = yOut[0];
  Display2.setColor(0, 0, 127);
		Display2.fillRect(0, 0, Display2.getWidth(), Display2.getHeight());
  BlockAccess.drawTiles(scrollX, scrollY);
  MobManager.renderAll(scrollX, scrollY);
  ItemSprites.renderSprites(scrollX, scrollY);
  if (marking) {
   Display2.setColor(255, 255, 255);
  	// Tile coordinates are shifted to pixels and made screen-relative by subtracting the scroll.
  	Display2.fillRect((markX << 4) - scrollX, (markY << 4) - scrollY, 16, 16);
  }
  InventoryView.drawInventory(FocusController.getFocusAnimation());
		ScreenManager.renderScreen();
		// Debug overlay shows the frame rate and then the focus x and y, 12 pixels apart.
		Display2.setColor(255, 255, 255);
		Display2.drawString(Strings.longToText(Display2.getFps()), 0, 0);
		Display2.drawString(Strings.doubleToText(FocusController.getFocusX()), 0, 12);
		Display2.drawString(Strings.doubleToText(FocusController.getFocusY()), 0, 24);
	}

	private static void handlePlayerInput() {
		// Movement uses isHeld so it repeats every frame while the key is down. 50, 52, 54 and 53
		// are the characters '2', '4', '6' and '5'.
		if (KeyState.isHeld(-1) || KeyState.isHeld(50)) {
			FocusController.jump();
		}
		if (KeyState.isHeld(-3) || KeyState.isHeld(52)) {
			FocusController.moveLeft();
		}
		if (KeyState.isHeld(-4) || KeyState.isHeld(54)) {
			FocusController.moveRight();
		}
		// isPressed fires only once per press, because KeyState.reset clears it each frame.
		if (KeyState.isPressed(-5) || KeyState.isPressed(53)) {
			MobManager.spawnMob("PLAYER", FocusController.getFocusX(), FocusController.getFocusY());
		}
		if (KeyState.isPressed('1')) {
			ContainerLayout.layoutContainer(FocusController.getFocusAnimation());
		}
		if (KeyState.isPressed('9')) {
			App.quit();
		}
		if (KeyState.isPressed('0')) {
			marking = true;
   // Flooring snaps the cursor to the tile under the focus, so -0.5 becomes -1.
   markX = (int)(long)Math.floor(FocusController.getFocusX());
   markY = (int)(long)Math.floor(FocusController.getFocusY());
		}
	}
 
	private static void handleEditorInput() {
		if (KeyState.isPressed(-1) || KeyState.isPressed(50)) {
   markY--;
		}
		if (KeyState.isPressed(-2) || KeyState.isPressed(56)) {
   markY++;
		}
		if (KeyState.isPressed(-3) || KeyState.isPressed(52)) {
   markX--;
		}
		if (KeyState.isPressed(-4) || KeyState.isPressed(54)) {
   markX++;
		}
		if (KeyState.isPressed(-5) || KeyState.isPressed(53)) {
   // Asks the item of the block under the cursor to act on that tile.
   ItemRegistry.items[BlockAccess.getBlock(markX, markY)].onMove(markX, markY);
		}
		if (KeyState.isPressed('9')) {
			App.quit();
		}
		if (KeyState.isPressed('0')) {
			marking = false;
		}
	}

	private static void handleInput() {
		// When the screen manager's update returns true, the game's own handlers are skipped for
		// that frame.
		if (!ScreenManager.updateScreen()) {
   if (marking) {
   	handleEditorInput();
   }
   else {
   	handlePlayerInput();
   }
		}
  // Runs after the handlers so each press is seen in exactly one frame.
  KeyState.reset();
	}

	public static void run() {
		Display2.setFullScreen(true);
		// Spawn height is in tiles; a 320-pixel-high screen gives (1024-160)/16 = 54.
		double y=((1024.0-Display2.getHeight()/2.0)/16.0);
		Blocks.init();
		Sprites.init();
		// Blocks and Sprites are initialized before the player is spawned and made the focus.
		FocusController.setFocus(MobManager.spawn("PLAYER", 0.0, y));
  while (true) {
   handleInput();
   FocusController.animate();
			MobManager.updateAll();
			MobManager.physicsAll();
			ItemSprites.tickSprites();
			render();
			Display2.flush();
			Display2.sleep(1);
		}
	}
}
