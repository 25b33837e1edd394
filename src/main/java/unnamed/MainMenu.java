/*
 * Builds and drives the main menu. showMainMenu pushes a GameScreen holding three stacked buttons,
 * and that screen's paint calls drawBackground. The New Game and Quit button actions call initGame
 * and showSplash.
 */
package unnamed;

public final class MainMenu
{
    static void initGame()
    {
        ScreenStack.pop();
        GameMain.enterGame();
    }
    
    static void showSplash()
    {
        MidletHolder.destroy();
    }
    
    static void drawBackground()
    {
        ScreenStack.centerOnScreen();
        // Clears the whole screen to black so the items are painted over a blank background.
        Display2.setColorRgb(0, 0, 0);
        Display2.fillRect(0, 0, Display2.getScreenWidth(), Display2.getScreenHeight());
        ScreenStack.paintItems();
    }
    
    public static void showMainMenu()
    {
        // Buttons are eight tiles wide and one tile tall, with a quarter-tile gap between them;
        // with tileSize 16 that is 128 by 16 with a gap of 4.
        int border_width = GameConfig.tileSize << 3;
        int border_height = GameConfig.tileSize;
        int spacing = GameConfig.tileSize >> 2;
        ScreenStack.push(new GameScreen(), null, null);
        ScreenStack.allocateItems(BUTTON_COUNT);
        // The height fits all three buttons plus a gap under each: (16 + 4) * 3 = 60 for tileSize
        // 16.
        ScreenStack.setSize(border_width, (border_height + spacing) * BUTTON_COUNT);
        Button play_button = ButtonFactory.createButton("New Game", border_width, border_height, null, new NewGameAction());
        play_button.posX = 0;
        play_button.posY = 0;
        play_button.flipped = true;
        ScreenStack.setItem(play_button, 0);
        // Options gets no action object, unlike the other two buttons.
        Button option_button = ButtonFactory.createButton("Options", border_width, border_height, null, null);
        option_button.posX = 0;
        // Each button starts one button-plus-gap below the previous one, so y is 0, 20 and 40 for
        // tileSize 16.
        option_button.posY = border_height + spacing * 1;
        option_button.flipped = false;
        ScreenStack.setItem(option_button, 1);
        Button exit_button = ButtonFactory.createButton("Quit", border_width, border_height, null, new QuitAction());
        exit_button.posX = 0;
        exit_button.posY = (border_height + spacing) << 1;
        exit_button.flipped = true;
        ScreenStack.setItem(exit_button, 2);
        ScreenStack.setFocusIndex(0);
        ScreenStack.restoreIndex();
    }
    
    private static final int BUTTON_COUNT = 3;
}
