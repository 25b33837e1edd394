/*
 * Keeps the running MIDlet in a static field so quit() can end the application.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

public final class App
{
                                                                public static MIDlet midlet;

    public static void quit() {
        // Requires midlet to have been assigned first; otherwise this throws NullPointerException.
        midlet.notifyDestroyed();
    }
}
