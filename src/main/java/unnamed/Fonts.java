/*
 * Draws text with a fixed-width bitmap font. loadFonts cuts one atlas into 256 glyph images
 * indexed by character code, and drawText, textWidth and lineHeight all read that shared array, so
 * loadFonts must run first.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Fonts {
private static Image[] fontGlyphs;

    private static Image[] loadGlyphs(String path) {
        Image atlas;
        int w;
        int h;

        Image[] glyphs = new Image[256];
        atlas = Images.loadImage(path);
        // Glyphs sit in a 16 by 16 grid, so a 128 by 192 atlas gives 8 by 12 pixel cells.
        w = Images.width(atlas) >> 4;
        h = Images.height(atlas) >> 4;
        int r = 0; 
        do {
            int c = 0;
            do {
                // Row r, column c holds code r*16+c, so 'A' (65) is at row 4, column 1.
                int i = (r << 4) + c;
                glyphs[i] = Images.cropImage(atlas, c * w, r * h, w, h);
                // advance col
                c = c + 1;
            } while (c <= 15);
            // advance row
            r = r + 1;
        } while (r <= 15);

        return glyphs;
    }

    public static void drawText(String s, int x, int y) {
        int i = 0;
        for (int n = Labels.length(s) - 1; n >= 0; n--, i++) {
            int pos = i;
            char c = Labels.charAt(s, pos);
            int w = Images.width(fontGlyphs[c]);

            Images.drawImage(fontGlyphs[c], x + i * w, y);
        }
    }

    public static int textWidth(String s) {
        int a = Images.width(fontGlyphs[0]);
        int b = Labels.length(s);

        return a * b;
    }

    public static int lineHeight() {
        return Images.height(fontGlyphs[0]);
    }

    public static void loadFonts() {
        Logger.write("Init Fonts...");
        fontGlyphs = loadGlyphs("/default.png");
    }
}
