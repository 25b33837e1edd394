/*
 * Global settings: a text value set by dialogs, an enabled flag and the tile size in pixels that
 * drawing and layout use.
 */
package unnamed;

public final class GameConfig {
	public static String text = "";
	public static boolean enabled = true;
	public static int tileSize = 16;

	public static void setText(String value) {
		text = value;
	}

	public static void setTileSize(int value) {
		tileSize = value;
	}

	/**
	 * Gives tileSize / 16, at least 1: 16 gives 1, 32 gives 2, and 8 gives 0, which becomes 1.
	 */
	public static int getTileScale() {
		int scale = tileSize >> 4;
		if (scale > 0) {
			return scale;
		}
		return 1;
	}
}
