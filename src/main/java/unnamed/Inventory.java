/*
 * Holds a fixed number of item slots. add first offers the incoming stack to every slot in order
 * through Slots.mergeStacks, carrying leftovers forward, then places any remainder in the first
 * empty slot. It returns what could not be stored, or null once everything fits.
 */
package unnamed;

public final class Inventory {
        public Stack[] items;
        public int size;

        private void copyFrom(Inventory inv) {
	        this.items = inv.items;
	        this.size = inv.size;
	     }

    public final Stack add(Stack incoming) 
    {
        for (int i = 0; i <= this.size - 1; i++) 
        {
            Stack[] target = new Stack[1];
            Stack[] nextHeld = new Stack[1];

            boolean merged = Slots.mergeStacks(this.items[i], target, incoming, nextHeld);
            this.items[i] = target[0];
            incoming = nextHeld[0];

            if (merged) {
                return incoming;
            }
        }

        for (int i = 0; i <= this.size - 1; i++) 
        {
            if (this.items[i] == null) {
                this.items[i] = incoming;

                return null;
            }
        }

        return incoming;
    }
}
