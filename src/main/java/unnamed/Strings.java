/*
 * Thin wrappers over String and StringBuffer, plus decimal integer parsing and TRUE/FALSE boolean
 * text.
 */
package unnamed;

public final class Strings {

    public static boolean stringEquals(String a, String b) {
        // A compareTo result of zero means both strings hold the same characters.
        if (a.compareTo(b) == 0) {
            return true;
        }
        return false;
    }

    public static int length(String text) {
        return text.length();
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    public static String concat(String prefix, String suffix) {
        return prefix.concat(suffix);
    }

    public static String appendChar(String base, char character) {
        StringBuffer buffer = new StringBuffer(base);
        return buffer.append(character).toString();
    }

    /**
     * Bytes come from Text.getBytes on the first argument; offset and byteLength then select a
     * slice, which is decoded with the platform default encoding.
     */
    public static String fromBytes(String charsetName, int offset, int byteLength) {
        byte[] bytes = Text.getBytes(charsetName);
        return new String(bytes, offset, byteLength);
    }

    private static String booleanToString(boolean value) {
        if (value) {
            return "TRUE";
        }
        return "FALSE";
    }

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static String doubleToString(double value) {
        return String.valueOf(value);
    }

    // Parses a decimal number; letters are recognised but rejected as digits.
    public static int parseInt(String text, int maxDigits, boolean[] outOfRange) {
        int result = 0;
        int index = 0;
        int length = text.length();

        while (index <= length - 1) {
            char character = text.charAt(index);
            int digit;
            if (character >= '0' && character <= '9') {
                digit = character - '0';
            } else if (character >= 'A' && character <= 'Z') {
                digit = character - 'A' + 10;
            } else if (character >= 'a' && character <= 'z') {
                digit = character - 'a' + 10;
            } else {
                outOfRange[0] = true;
                return 0;
            }

            if (digit >= 10) {
                outOfRange[0] = true;
                return 0;
            }
            result = result * 10 + digit;

            ++index;
        }

        outOfRange[0] = false;
        return result;
    }

    /**
     * Only the exact uppercase text TRUE parses as true; "true" gives false.
     */
    public static boolean parseBoolean(String text) {
        if (stringEquals(text, "TRUE")) {
            return true;
        }
        return false;
    }
}
