/*
 * Inventory of item stacks that uses only the first capacity slots, with null marking an empty
 * slot.
 */
package unnamed;

public final class ObjectList {
    public ItemStack2[] items;
    public int capacity;

    private void copyFrom(ObjectList other) {
        this.items = other.items;
        this.capacity = other.capacity;
    }

    /**
     * Returns whatever did not fit. The first pass offers incoming to each slot through
     * mergeStacks, which returns the new slot content and the leftover in one-element arrays; once
     * it reports done, the leftover is returned at once. Otherwise the leftover goes into the
     * first null slot and null is returned, and if there is no null slot it is returned.
     */
    public final ItemStack2 addItem(ItemStack2 incoming) {
        for (int i = 0; i < capacity; ++i) {
            ItemStack2[] slots = items;
            ItemStack2[] merged = new ItemStack2[1];
            ItemStack2[] rest = new ItemStack2[1];
            boolean done = StackOps.mergeStacks(
                    slots[i],
                    merged,
                    incoming,
                    rest
            );
            slots[i] = merged[0];
            incoming = rest[0];
            if (done) {
                return incoming;
            }
        }
        
        for(int i = 0; i < capacity; ++i) {
            if(items[i] == null) {
                items[i] = incoming;
                return null;
            }
        }
        return incoming;
    }
}
