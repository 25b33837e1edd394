/*
 * Runs the main game screen. startGame loads images, fonts, widgets, the world and blocks, spawns
 * the player above the first solid block in column 0, and pushes a GameRenderer/GameUpdater pair
 * onto ScreenStack. From then on GameUpdater calls updateGame, which reads keys through KeyState
 * and hands them either to the walking handler or, when editMode is set, to the tile-cursor
 * handler. GameRenderer calls renderGame, which ticks the scene, mobs and entities, centres a
 * camera on the current SceneManager entity, and paints terrain, mobs, entities, the edit cursor,
 * the hotbar frame and a debug text column. The static cursor fields and editMode are the state
 * that the input and paint paths share.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class GameMain {

    /**
     * Edit cursor position in tile units. It is set from the player's floored position when edit
     * mode starts and then moved one tile per key.
     */
    private static int cursorTileX;
    private static int cursorTileY;
    /**
     * Chooses handleEditInput over handleGameInput in updateGame and makes the paint methods draw
     * cursorImage; key 0 switches it.
     */
    private static boolean editMode;
    /**
     * Cursor sprite scaled to exactly one tile at startup, so it covers the cell it marks.
     */
    private static Image cursorImage;
    /**
     * Slices loaded from fastinv.png, used by WindowSkin.drawFrame to frame the ScreenStack
     * rectangle.
     */
    private static Image[] fastInvImages;

    /**
     * Paints a white debug column at the top-left: the Display2.getFps value, entity x, entity y,
     * tile size, the System-Init application property and that string's length, each line one
     * glyph height below the last. When IntMath.asString yields null for the property, the text
     * (nil) is drawn in its place.
     */
    private static void drawInfo() {
        Display2.setColorRgb(255, 255, 255);
        int y = 0;
        FontRenderer.drawText(StringUtils.intToString(Display2.getFps()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getX()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getY()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.intToString(GameConfig.tileSize), 0, y);
        y += FontRenderer.glyphHeight();
        String init = ((MIDlet)MidletHolder.midlet).getAppProperty("System-Init");
        if (IntMath.asString(init) == null) {
            init = "(nil)";
        }
        FontRenderer.drawText(init, 0, y);
        y += FontRenderer.glyphHeight();
        String initLength = StringUtils.intToString(StringUtils.length(init));
        if (IntMath.asString(initLength) == null) {
            initLength = "-1";
        }
        FontRenderer.drawText(initLength, 0, y);
    }
    
    /**
     * Paints one frame with the same camera, layers and debug text as renderGame, but without the
     * scene refresh and ticking steps.
     */
    private static void drawFrame() {
        int[] camY = new int[1];
        // Centres the camera on the entity: position times tileSize, floored, minus half the
        // screen. For example, x 3.5 with tileSize 16 and a screen 240 wide gives 56 - 120 = -64.
        // The return value of clampY is used as camX and camY[0] as the Y offset.
        int camX = TerrainAccess.clampY(
                (int) (long) Math.floor(SceneManager.getX() * (long) GameConfig.tileSize) - (Display2.getScreenWidth() >> 1),
                (int) (long) Math.floor(SceneManager.getY() * (long) GameConfig.tileSize) - (Display2.getScreenHeight() >> 1),
                camY
        );
        
        // The full-screen dark blue fill must come first, because every later layer draws over it.
        Display2.setColorRgb(0, 0, 127);
        Display2.fillRect(0, 0, Display2.getScreenWidth(), Display2.getScreenHeight());

        // Draw order is terrain, then mobs, then entities, so later layers appear on top. All
        // three take the same camera offset to turn world pixels into screen pixels.
        TerrainAccess.updateArea(camX, camY[0]);
        MobList.handleAll(camX, camY[0]);
        EntityManager.renderEntities(camX, camY[0]);
        
        if(GameMain.editMode) {
            ImageUtil.drawImage(GameMain.cursorImage, cursorTileX * GameConfig.tileSize - camX, cursorTileY * GameConfig.tileSize - camY[0]);
        }
        HotbarController.refresh();
        // The frame and the items share ScreenStack's rectangle; paintItems runs after drawFrame
        // so the items sit inside the drawn frame.
        WindowSkin.drawFrame(
                GameMain.fastInvImages,
                ScreenStack.getX(),
                ScreenStack.getY(),
                ScreenStack.getWidth(),
                ScreenStack.getHeight()
        );
        ScreenStack.paintItems();
        //Text
        
        Display2.setColorRgb(255, 255, 255);
        // The debug text is drawn last so it overlays everything else.
        int y = 0;
        FontRenderer.drawText(StringUtils.intToString(Display2.getFps()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getX()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getY()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.intToString(GameConfig.tileSize), 0, y);
        y += FontRenderer.glyphHeight();
        String init = ((MIDlet)MidletHolder.midlet).getAppProperty("System-Init");
        if (IntMath.asString(init) == null) {
            init = "(nil)";
        }
        FontRenderer.drawText(init, 0, y);
        y += FontRenderer.glyphHeight();
        String initLength = StringUtils.intToString(StringUtils.length(init));
        if (IntMath.asString(initLength) == null) {
            initLength = "-1";
        }
        FontRenderer.drawText(initLength, 0, y);
    }
    
    /**
     * Key dispatch for walking mode. The 2, 4 and 6 bindings (codes 50, 52, 54, each paired with a
     * negative code) test isHeld, and every other binding tests isPressed.
     */
    private static void handleGameInput() {
        if (KeyState.isHeld(-1) || KeyState.isHeld(50)) {
            SceneManager.handleInput();
        }
        if (KeyState.isHeld(-3) || KeyState.isHeld(52)) {
            SceneManager.updateScene();
        }
        if (KeyState.isHeld(-4) || KeyState.isHeld(54)) {
            SceneManager.drawScene();
        }
        if (KeyState.isPressed(-5) || KeyState.isPressed(53)) {
            // Spawns an extra PLAYER mob at the current entity's position. The result of
            // spawnAndForget is not stored and setScene is not called, so the camera keeps
            // following the existing entity.
            MobList.spawnAndForget("PLAYER", SceneManager.getX(), SceneManager.getY());
        }
        if (KeyState.isPressed(49)) {
            // Zugriff auf ObjectList der aktuellen Szene
            InventoryLayout.buildInventoryView(SceneManager.getObjectList());
        }
        if(KeyState.isPressed(51)) {
            // Applies the selected hotbar slot of the player's ObjectList at the floored player
            // tile and stores whatever consumeStack returns back into that slot. getObjectList
            // returns null unless the current entity is a Player, so this line relies on that.
            ItemStack2[] items = SceneManager.getObjectList().items;
            ItemStack2 result = StackOps.consumeStack(
                    items[HotbarController.selectedSlot],
                    (int) (long) Math.floor(SceneManager.getX()),
                    (int) (long) Math.floor(SceneManager.getY())
            );
            items[HotbarController.selectedSlot] = result;
        }
        if(KeyState.isPressed(57)) {
            // Key 9 ends the program through MidletHolder.destroy.
            MidletHolder.destroy();
        }
        if(KeyState.isPressed(48)) {
            // Key 0 enters edit mode with the cursor on the player's tile. Math.floor maps (3.7,
            // 9.2) to (3, 9) and also maps -0.5 to -1, where a plain cast would give 0.
            GameMain.editMode = true;
            GameMain.cursorTileX = (int) (long) Math.floor(SceneManager.getX());
            GameMain.cursorTileY = (int) (long) Math.floor(SceneManager.getY());
        }
        if(KeyState.isPressed(35)) {
            // The # and * keys step the hotbar selection forward and back, in this mode and in
            // edit mode alike.
            HotbarController.nextSlot();
        }
        if(KeyState.isPressed(42)) {
            HotbarController.previousSlot();
        }
    }
    
    /**
     * Key dispatch for edit mode. Digits 2 and 8 (with -1 and -2) move the cursor one row up or
     * down, with y growing downward. Digits 4 and 6 (with -3 and -4) move it one column left or
     * right.
     */
    private static void handleEditInput() {
        if(KeyState.isPressed(-1) || KeyState.isPressed(50)) {
            --GameMain.cursorTileY;
        }
        if(KeyState.isPressed(-2) || KeyState.isPressed(56)) {
            ++GameMain.cursorTileY;
        }
        if(KeyState.isPressed(-3) || KeyState.isPressed(52)) {
            --GameMain.cursorTileX;
        }
        if(KeyState.isPressed(-4) || KeyState.isPressed(54)) {
            ++GameMain.cursorTileX;
        }
        if (KeyState.isPressed(-5) || KeyState.isPressed(53)) {
            // Key 5 uses the block id under the cursor as an index into InfoList.entries and
            // applies that entry at the cursor tile. Every id that getBlock can return therefore
            // needs an entry.
            InfoList.entries[TerrainAccess.getBlock(
                    GameMain.cursorTileX,
                    GameMain.cursorTileY
            )].apply(
                    GameMain.cursorTileX,
                    GameMain.cursorTileY
            );
        }
        if(KeyState.isPressed(51)) {
            ItemStack2[] items = SceneManager.getObjectList().items;
            // Uses the hotbar slot the same way as walking mode does, but aims at the cursor tile
            // instead of the player's tile.
            ItemStack2 result = StackOps.consumeStack(
                    items[HotbarController.selectedSlot],
                    cursorTileX,
                    cursorTileY
            );
            items[HotbarController.selectedSlot] = result;
        }
        if(KeyState.isPressed(57)) {
            MidletHolder.destroy();
        }
        if(KeyState.isPressed(48)) {
            // Key 0 returns to walking mode. The cursor position is kept, but it is reset from the
            // player the next time edit mode starts.
            GameMain.editMode = false;
        }
        if(KeyState.isPressed(35)) {
            HotbarController.nextSlot();
        }
        if(KeyState.isPressed(42)) {
            HotbarController.previousSlot();
        }
    }
    
    /**
     * Called by GameUpdater.update on each update; it returns true whichever mode ran.
     */
    static boolean updateGame() {
        if(GameMain.editMode) {
            handleEditInput();
        } else {
            handleGameInput();
        }
        
        return true;
    }
    
    /**
     * Scans column 0 from row 0 downward and returns the row just above the first non-zero block.
     * It returns -1 when row 0 itself is occupied, and the loop ends only once getBlock returns
     * non-zero.
     */
    private static int findFirstFreeRow(int columnX) {
        int pos = 0;

        // Wenn das erste Feld frei ist
        if (TerrainAccess.getBlock(0, 0) == 0) {
            // Solange runtersuchen, bis ein Block gefunden wird
            while (TerrainAccess.getBlock(0, pos) == 0) {
                ++pos;
            }
        }
        // Block gefunden → eins zurück, als letzte freie Reihe über dem Blockstapel
        return pos - 1;
    }
    
    /**
     * Advances and paints one frame in a fixed order. refreshScene passes the player's ObjectList
     * and entity to EntityManager.attachEntities, mobs tick and draw, and entities tick. Only then
     * is the camera computed, so the view uses the positions after this tick.
     */
    static void renderGame() {
        SceneManager.refreshScene();
        MobList.tickAll();
        MobList.drawAll();
        
        EntityManager.tickEntities();
        
        int[] camY = new int[1];
        int camX = TerrainAccess.clampY(
                (int) (long) Math.floor(SceneManager.getX() * (long) GameConfig.tileSize) - (Display2.getScreenWidth() >> 1),
                (int) (long) Math.floor(SceneManager.getY() * (long) GameConfig.tileSize) - (Display2.getScreenHeight() >> 1),
                camY
        );
        
        Display2.setColorRgb(0, 0, 127);
        Display2.fillRect(0, 0, Display2.getScreenWidth(), Display2.getScreenHeight());

        TerrainAccess.updateArea(camX, camY[0]);
        MobList.handleAll(camX, camY[0]);
        EntityManager.renderEntities(camX, camY[0]);
        
        if(GameMain.editMode) {
            // Cursor tile times tileSize gives world pixels, and subtracting the camera gives the
            // screen position. For example, tile 5 with tileSize 16 and camX -64 is drawn at x
            // 144.
            ImageUtil.drawImage(GameMain.cursorImage, cursorTileX * GameConfig.tileSize - camX, cursorTileY * GameConfig.tileSize - camY[0]);
        }
        HotbarController.refresh();
        WindowSkin.drawFrame(
                GameMain.fastInvImages,
                ScreenStack.getX(),
                ScreenStack.getY(),
                ScreenStack.getWidth(),
                ScreenStack.getHeight()
        );
        ScreenStack.paintItems();
        //Text
        
        Display2.setColorRgb(255, 255, 255);
        int y = 0;
        FontRenderer.drawText(StringUtils.intToString(Display2.getFps()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getX()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.doubleToString(SceneManager.getY()), 0, y);
        y += FontRenderer.glyphHeight();
        FontRenderer.drawText(StringUtils.intToString(GameConfig.tileSize), 0, y);
        y += FontRenderer.glyphHeight();
        // The System-Init property is read again on every frame. getAppProperty returns null for a
        // missing attribute, and that is shown through the (nil) replacement.
        String init = ((MIDlet)MidletHolder.midlet).getAppProperty("System-Init");
        if (IntMath.asString(init) == null) {
            init = "(nil)";
        }
        FontRenderer.drawText(init, 0, y);
        y += FontRenderer.glyphHeight();
        String initLength = StringUtils.intToString(StringUtils.length(init));
        if (IntMath.asString(initLength) == null) {
            initLength = "-1";
        }
        FontRenderer.drawText(initLength, 0, y);
    }
    
    /**
     * Loads the same resources in the same order as the first part of startGame, without spawning
     * a player or pushing a screen.
     */
    private static void initGame() {
        Log.println("Init Game...");
        GameMain.cursorImage = ImageUtil.scaleImage(
                ImageUtil.loadImage("/RESOURCE/cursor.png"),
                GameConfig.tileSize,
                GameConfig.tileSize
        );
        GameMain.fastInvImages = WindowSkin.loadSlices("/RESOURCE/fastinv.png");
        FontRenderer.initFonts();
        WindowSkin.loadWindow();
        DefaultWidgets.load();
        WorldInit.init();
        DefaultBlocks.register();
    }
    
    /**
     * Entry point of the game screen. Images, fonts and widgets load first, then WorldInit.init
     * and DefaultBlocks.register run, and only after that does the spawn scan read terrain through
     * getBlock.
     */
    public static void startGame() {
        Log.println("Init Game...");
        GameMain.cursorImage = ImageUtil.scaleImage(
                ImageUtil.loadImage("/RESOURCE/cursor.png"),
                GameConfig.tileSize,
                GameConfig.tileSize
        );
        GameMain.fastInvImages = WindowSkin.loadSlices("/RESOURCE/fastinv.png");
        FontRenderer.initFonts();
        WindowSkin.loadWindow();
        DefaultWidgets.load();
        WorldInit.init();
        DefaultBlocks.register();

        // letzte freie Reihe über dem Boden in Spalte 0 suchen
        int x = 0;
        int x2 = 0;
        // Wenn das erste Feld frei ist
        if (TerrainAccess.getBlock(0, 0) == 0) {
            // Solange runtersuchen, bis ein Block gefunden wird
            while (TerrainAccess.getBlock(0, x2) == 0) {
                ++x2;
            }
        }
        // Block gefunden → eins zurück, als letzte freie Reihe über dem Blockstapel
        x = x2 - 1;
        // The spawned entity becomes the current scene, which the camera, the debug text and both
        // input handlers follow.
        SceneManager.setScene(MobList.spawn("PLAYER", 0.0, x));

        // The pushed renderer and updater route back into renderGame and updateGame, which drives
        // the game from here on.
        ScreenStack.push(
                new GameRenderer(),
                new GameUpdater(),
                null
        );
        ScreenStack.restoreIndex();
    }
}
