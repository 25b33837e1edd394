/*
 * Builds an ItemStack of the given block with a count of one.
 */
package unnamed;

public final class StackFactory {

    public static ItemStack createStack(Block block, int cnt) {
        ItemStack stack = new ItemStack();
        stack.block = block;
        stack.count = 1;

        return stack;
    }
}
