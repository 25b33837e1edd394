/*
 * Writes log text to standard error and, once setOutput has opened a file, to that file as well,
 * flushing after each print or newline.
 */
package unnamed;

public final class Log {
    private static OutputFile output;

    public static void print(final String message) {
        System.err.print(message);
        if (output != null) {
            final int lastIndex = StringUtil.length(message) - 1;
            for (int i = 0; i <= lastIndex; ++i) {
                // Each char is cut to its low eight bits, so only single-byte characters reach the
                // file intact.
                output.writeByte((byte)StringUtil.charAt(message, i));
            }
            output.flush();
        }
    }

    private static void printLong(final long value) {
        System.err.print(value);
        print(StringUtil.longToString(value));
    }

    private static void printDouble(final double value) {
        System.err.print(value);
        print(StringUtil.doubleToString(value));
    }

    public static void newLine(final char val) {
        System.err.print('\n');
        if (output != null) {
            output.writeByte((byte) '\n');
            output.flush();
        }
    }

    public static void println(final String message) {
        print(message);
        newLine('\n');
    }

    public static void setOutput(final String path) {
        // If this yields null, output stays null and logging goes to standard error only.
        output = Router.openOutput(path);
    }
}
