/*
 * A base item record holding a name hash and a value, with empty input and tick hooks for
 * subclasses to override.
 */
package unnamed;

public class ItemInfo
{
    public int nameHash;
    public int value;

        /**
         * Copies only the two data fields.
         */
        public final void copyFrom(ItemInfo i) {
        nameHash = i.nameHash;
        value = i.value;
    }

            public void onPress(int x, int y) {}

            public void onRelease(int x, int y) {}

            public void onInteract(int x, int y, int prev_x, int prev_y) {}

            public void onTick() {}

            public void onMove(int x, int y) {}
}
