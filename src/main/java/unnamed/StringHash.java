/*
 * Folds a string's characters into an int by multiplying by 1664525 and adding the character plus
 * 1013904223 at each step. Arithmetic wraps on overflow, and an empty string hashes to 0.
 */
package unnamed;

public final class StringHash {

    // Linear congruential mix over the characters.
    public static int hash(String text) {
        int hash = 0;
        int length = Strings.length(text) - 1;
        int index = 0;
        if (length >= 0) {
            do {
                // Example: a single character of code 97 gives 0 * 1664525 + 97 + 1013904223 =
                // 1013904320.
                hash = ((hash) * (1664525) + (Strings.charAt(text, index))) + (1013904223);
            } while (length >= ++index);
        }

        return hash;
    }
}
