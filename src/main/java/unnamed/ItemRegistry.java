/*
 * A fixed-capacity static list of ItemInfo entries: init sizes it, register appends, and lookups
 * match on hashed names.
 */
package unnamed;

public final class ItemRegistry
{
        public static ItemInfo[] items;
    private static int count;

        public static void init(int maxItems) {
        items = new ItemInfo[maxItems];
        count = 0;
    }

        public static void register(ItemInfo info) {
        // Going past the capacity given to init logs the error and exits the process.
        if (count >= items.length) {
            Log.log("InfoList is full");
            System.exit(1);
        }
        items[count] = info;
        count++;
    }

        /**
         * A linear search that rehashes the name for each entry and returns -1 when nothing
         * matches; the byte cast only holds indices up to 127.
         */
        public static byte indexOf(String name) {
        for (int i = 0; i <= count-1; i++) {
            if (items[i].nameHash == StringHash.hash(name)) return (byte) i;
        }
        return -1;
    }

        private static ItemInfo lookup(String name) {
        // An unknown name gives index -1, which throws ArrayIndexOutOfBoundsException.
        return items[indexOf(name)];
    }
}
