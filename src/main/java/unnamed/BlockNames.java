/*
 * Folds each character into an int hash by multiply-and-add, and an empty string hashes to 0.
 */
package unnamed;

public final class BlockNames {
 public static int hash(String s) {
        int h = 0;

        int i = 0;

        for (int n = Labels.length(s) - 1; n >= 0; n--, i++) {
            h = h * 1664525 + Labels.charAt(s, i) + 1013904223;
        }

        return h;
    }

}
