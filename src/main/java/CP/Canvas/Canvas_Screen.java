/*
 * Abstract base joining the program's screen to the MIDP lcdui Canvas.
 */
package CP.Canvas;

public abstract class Canvas_Screen
        extends javax.microedition.lcdui.Canvas {

}
