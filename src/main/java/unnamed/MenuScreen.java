/*
 * Path dialog: showDialog pushes a screen holding a list of entries and an Ok button, both sharing
 * one DialogState. Picking a list entry that resolves to a directory appends it to the path and
 * reloads the list. Ok hands the path to the callback and pops the screen. RenderTask draws it
 * through renderMenu.
 */
package unnamed;

public final class MenuScreen {
	private static void loadDirectoryListing(ListWidget list, String path) {
		ResourceCursor cursor = null;
		String[] names = null;

		cursor = ResourceLoader.openCursor(path);

		if (cursor != null) {
			// The count is read first because nextName moves the cursor forward.
			int count = cursor.count();
			names = new String[count];

			for (int i = 0; i < count; i++) {
				names[i] = cursor.nextName();
			}
		}

		list.items = names;
		// Selection and scroll go back to the top after each reload.
		list.selectedIndex = 0;
		list.scrollOffset = 0;
	}

	static void onDirectorySelected(Object state, String name) {
		Log.println(name);
		DialogState dialogState = (DialogState) state;

		// Root names end in '/', so "/" plus "res/" gives "/res/". A name that is not a directory
		// changes nothing.
		if (ResourceLoader.isDirectory(IntMath.concat(dialogState.path, name))) {
			Log.println("Is directory");
			dialogState.path = IntMath.concat(dialogState.path, name);
			loadDirectoryListing(dialogState.listing, dialogState.path);
		}
	}

	static void onConfirm(Object state) {
		DialogState dialogState = (DialogState) state;
		// The callback gets the path before the dialog screen is popped.
		dialogState.callback.log(dialogState.path);
		ScreenStack.pop();
	}

	static void renderMenu() {
		ScreenStack.centerOnScreen();
		Display2.setColorRgb(0, 0, 0);
		Display2.fillRect(0, 0, Display2.getScreenWidth(), Display2.getScreenHeight());
		WindowSkin.drawFrame(WindowSkin.images, ScreenStack.getX(), ScreenStack.getY(), ScreenStack.getWidth(), ScreenStack.getHeight());
		ScreenStack.paintItems();
	}

	public static void showDialog(String startPath, DialogCallback callback) {
		DialogState state;

		int buttonWidth;
		int buttonHeight;
		int padding;
		int menuWidth;
		int menuHeight;
		int listWidth;
		int listHeight;

		// With tileSize 16: button 32 by 16, padding 4, menu 160 by 68, list 124 by 68, and the
		// button at x = 128.
		buttonWidth = GameConfig.tileSize << 1;
		buttonHeight = GameConfig.tileSize;
		padding = GameConfig.tileSize >> 2;

		menuWidth = GameConfig.tileSize * 10;
		menuHeight = (GameConfig.tileSize << 2) + padding;

		listWidth = menuWidth - padding - buttonWidth;
		listHeight = menuHeight;

		state = new DialogState();
		state.path = startPath;
		state.callback = callback;

		// The RenderTask makes renderMenu paint this screen; it holds two items, the list in slot
		// 0 and the button in slot 1.
		ScreenStack.push(new RenderTask(), null, null);
		ScreenStack.allocateItems(2);

		state.listing = WidgetFactory.createWidget(listWidth, listHeight, state, new DirectoryCallback());
		state.listing.posX = 0;
		state.listing.posY = 0;
		state.listing.flipped = true;
		ScreenStack.setItem(state.listing, 0);

		// The list is filled from the start path before the dialog first paints.
		loadDirectoryListing(state.listing, state.path);

		Button confirmButton = ButtonFactory.createButton("Ok", buttonWidth, buttonHeight, state, new ConfirmCallback());
		confirmButton.posX = listWidth + padding;
		confirmButton.posY = 0;
		confirmButton.flipped = true;
		ScreenStack.setItem(confirmButton, 1);

		ScreenStack.setSize(menuWidth, menuHeight);
		ScreenStack.setFocusIndex(0);
		ScreenStack.restoreIndex();
	}
}
