package unnamed;

/**
 * Holds the application title as shared static state.
 */
public final class Title {

    public static String text;

    /**
     * Sets the title of the application.
     *
     * @param title - new title of the application.
     */
    public static void setText(String title) {
        text = title;
    }

    /**
     * Always returns the fixed value 1.
     */
    public static int getVersion() {
        return 1;
    }
}
