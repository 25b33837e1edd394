/*
 * Static holder for the running MIDlet and its Display, with helpers that print to System.err and
 * end the application. midlet must be assigned before destroy is called, since destroy casts it to
 * MIDlet and calls notifyDestroyed.
 */
package unnamed;

import CP.System.System_Midlet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class MidletHolder {

    public static System_Midlet midlet;
    public static Display display;

    public static void print(String text) {
        System.err.print(text);
    }

    private static void printLong(long value) {
        System.err.print(value);
    }

    public static void printDouble(double value) {
        System.err.print(value);
    }

    public static void printChar(char character) {
        System.err.print(character);
    }

    private static void println(String text) {
        System.err.println(text);
    }

    public static void destroy() {
        ((MIDlet)midlet).notifyDestroyed();
    }

    private static void sleep(int millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
