/*
 * Helpers over pairs of item stacks, where null means an empty slot. Results come back through
 * one-element out arrays alongside the return value, because a Java method returns only one value.
 * The helpers cover merging up to the max count, using items at a position, swapping, checking
 * whether two stacks can pair, and moving single items between stacks.
 */
package unnamed;

public final class StackOps {

	/**
	 * Example with max 64: A=50 and B=30 gives A=64, B=16 and false; A=10 and B=20 gives A=30,
	 * B=null and true.
	 */
	public static boolean mergeStacks(ItemStack stackA, ItemStack[] outA, ItemStack stackB, ItemStack[] outB) {
		// Check same references
		if (stackA == stackB) {
			// Merging a stack with itself would double its count and then zero it through stackB.
			outA[0] = stackA;
			outB[0] = stackB;
			return false;
		}
		// Try to merge if stack can merge with each other
		if (stackA != null && stackB != null && stackA.canStackWith(stackB)) {
			// Merge entities
			stackA.count = stackA.count + stackB.count;
			stackB.count = 0;
			// Check overflow
			if (stackA.count > stackA.getMaxCount()) {
				stackB.count = stackA.count - stackA.getMaxCount();
				stackA.count = stackA.getMaxCount();
				outA[0] = stackA;
				outB[0] = stackB;
				return false;
			}
			// No overflow, safely delete tail
			else {
				outA[0] = stackA;
				outB[0] = null;
				return true;
			}
		}
		// Otherwise, leave both unchanged
		outA[0] = stackA;
		outB[0] = stackB;
		return false;
	}

	/**
	 * If amount exceeds count, or stack is null, nothing is used and false is returned.
	 */
	public static boolean useAt(ItemStack stack, ItemStack[] out, int amount, double x, double y) {
		if (stack != null) {
			if (stack.count == amount) {
				// The slot is emptied only if the whole stack is used and onHit returns true.
				if (stack.onHit(stack.count, x, y)) {
					out[0] = null;
					return true;
				}
				out[0] = stack;
				return false;
			}
			if (stack.count > amount) {
				// When the stack is larger than amount, it stays in the slot whatever onHit
				// returns.
				boolean useAt = stack.onHit(amount, x, y);
				out[0] = stack;
				return useAt;
			}
		}
		out[0] = stack;
		return false;
	}

	public static boolean use(ItemStack stack, ItemStack[] out, double x, double y) {
		if (stack != null) {
			return useAt(stack, out, stack.count, x, y);
		}
		out[0] = stack;
		return false;
	}

	/**
	 * Returns stackB and puts stackA in out, so the caller gets the two stacks swapped.
	 */
	public static ItemStack swapStacks(ItemStack stackA, ItemStack stackB, ItemStack[] out) {
		ItemStack tmpStack = stackA;
		stackA = stackB;
		stackB = tmpStack;
		out[0] = stackB;
		return stackA;
	}

	/**
	 * Returns true when at least one side is empty or either stack accepts the other. Returns
	 * false when both are empty.
	 */
	public static boolean canPair(ItemStack stackA, ItemStack[] outA, ItemStack stackB, ItemStack[] outB) {
		// Both stacks are empty
		if (stackA == null && stackB == null) {
			outA[0] = stackA;
			outB[0] = stackB;
			return false;
		}
		// Only one stack is empty
		if (stackA == null || stackB == null) {
			outA[0] = stackA;
			outB[0] = stackB;
			return true;
		}
		// First can be paired with the second
		if (stackA != null && stackA.canStackWith(stackB)) {
			outA[0] = stackA;
			outB[0] = stackB;
			return true;
		}
		// Second can be paired with the first
		if (stackB != null && stackB.canStackWith(stackA)) {
			outA[0] = stackA;
			outB[0] = stackB;
			return true;
		}
		// Both stacks are not empty and cannot be combined
		outA[0] = stackA;
		outB[0] = stackB;
		return false;
	}

	/**
	 * Replaces an empty side with a zero-count copy of the other, so later count arithmetic can
	 * run on both.
	 */
	private static ItemStack fillEmpty(ItemStack stackA, ItemStack stackB, ItemStack[] out) {
		// Both stack are empty
		if (stackA == null && stackB == null) {
			out[0] = stackB;
			return stackA;
		}
		if (stackA == null) {
			stackA = stackB.copy();
			stackA.count = 0;
		}
		if (stackB == null) {
			stackB = stackA.copy();
			stackB.count = 0;
		}
		out[0] = stackB;
		return stackA;
	}

	/**
	 * Both arguments must be non-null; any stack with count 0 is turned back into null.
	 */
	private static ItemStack dropEmpty(ItemStack stackA, ItemStack stackB, ItemStack[] out) {
		if (stackA.count == 0) {
			stackA = null;
		}
		if (stackB.count == 0) {
			stackB = null;
		}
		out[0] = stackB;
		return stackA;
	}

	/**
	 * A negative action moves one item from B to A, a positive action moves one from A to B, and 0
	 * only normalizes empties. Example with max 64: A=64, B=3 and action -1 makes A 65, so the
	 * move is undone and both stay unchanged.
	 */
	public static ItemStack moveItems(ItemStack stackA, ItemStack stackB, ItemStack[] out, int action) {
		ItemStack tmpStack;
		if (stackA == null && stackB == null) {
			tmpStack = stackA;
			stackA = stackB;
			stackB = tmpStack;
			// Two empty stacks: nothing to move.
			out[0] = stackB;
			return stackA;
		} else {
			if (stackA == null) {
				stackA = stackB.copy();
				stackA.count = 0;
			}
			if (stackB == null) {
				stackB = stackA.copy();
				stackB.count = 0;
			}
		}
		out[0] = stackB;
		tmpStack = stackA;
		// out[0] holds stackB, which is now never null, so stackQueue is the receiving or giving
		// partner.
		ItemStack stackQueue = out[0];
		if (action < 0) {
			tmpStack.count++;
			stackQueue.count--;
			if (tmpStack.count > tmpStack.getMaxCount() || stackQueue.count < 0) {
				tmpStack.count--;
				stackQueue.count++;
			}
		} else if (action > 0) {
			tmpStack.count--;
			stackQueue.count++;
			if (tmpStack.count < 0 || stackQueue.count > stackQueue.getMaxCount()) {
				tmpStack.count++;
				stackQueue.count--;
			}
		}
		// Zero-count stacks, including placeholders made above, become empty slots again.
		if (tmpStack.count == 0) {
			tmpStack = null;
		}
		if (stackQueue.count == 0) {
			stackQueue = null;
		}
		out[0] = stackQueue;
		return tmpStack;
	}
}
