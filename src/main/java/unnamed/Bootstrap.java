/*
 * Loads a bitmap font once and draws text with it. initFonts cuts a 16 by 16 glyph sheet into 256
 * images kept in a static array. drawText, textWidth and glyphHeight all read that array, so
 * initFonts must run before any of them.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Bootstrap {

    private static Image[] glyphs;

    // Splits a 16x16 sheet into one image per character code.
    private static Image[] loadGlyphSheet(String src) {
        Image[] glyphs = new Image[256];
        Image sheet = ImageUtil.loadImage(src);
        // Each cell is one sixteenth of the sheet, so a 128x128 sheet gives 8x8 glyphs; the shift
        // ignores pixels beyond a multiple of 16.
        int cellWidth = ImageUtil.imageWidth(sheet) >> 4;
        int cellHeight = ImageUtil.imageHeight(sheet) >> 4;

        int row = 0;
        do {
            int col = 0;
            do {
                // Row and column together form the character code, so row 4, column 1 fills index
                // 65.
                glyphs[row << 4 | col] = ImageUtil.cropImage(
                        sheet,
                        col * cellWidth,
                        row * cellHeight,
                        cellWidth,
                        cellHeight
                );
            } while (15 >= ++col);
        } while (15 >= ++row);

        return glyphs;
    }

    public static void drawText(String text, int startX, int y) {
        int length = Strings.length(text);
        if (length == 0) {
            return;
        }
        int i = 0;
        do {
            // Each character must be below 256, the size of the glyph array.
            char glyphIndex = Strings.charAt(text, i);
            int glyphWidth = ImageUtil.imageWidth(glyphs[glyphIndex]);

            // Glyph i is placed at i times the current glyph's width, which matches textWidth
            // while every glyph has the same width, as the sheet cutting gives.
            ImageUtil.drawImage(glyphs[glyphIndex], startX + i * glyphWidth, y);
        } while (length - 1 >= ++i);
    }

    /**
     * Uses glyph 0's width for every character, so three characters of 8-pixel glyphs measure 24
     * pixels.
     */
    public static int textWidth(String text) {
        return ImageUtil.imageWidth(glyphs[0]) * Strings.length(text);
    }

    public static int glyphHeight() {
        return ImageUtil.imageHeight(glyphs[0]);
    }

    public static void initFonts() {
        Log.println("Init Fonts...");
        glyphs = loadGlyphSheet("/RESOURCE/default.png");
    }
}
