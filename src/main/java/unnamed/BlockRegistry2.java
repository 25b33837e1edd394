/*
 * Keeps BlockInfo entries in a fixed table filled in order by register. indexOfId scans the filled
 * slots for a matching blockId and returns the slot or -1, and indexOfName looks up by the hash of
 * a name.
 */
package unnamed;

public final class BlockRegistry2 {
    public static BlockInfo[] blocks;
    private static int count;

    public static void init(final int maxSize) {
        // init must run before register; the table takes five entries, and a sixth register logs
        // and exits the process.
        blocks = new BlockInfo[5];
        count = 0;
    }

    public static void register(final BlockInfo info) {
        if (count >= blocks.length) {
            Log.println("InfoList is full");
            System.exit(1);
        }
        blocks[count++] = info;
    }

    public static byte indexOfId(final int id) {
        for (byte i = 0; i <= count - 1; ++i) {
            if (blocks[i].blockId == id) return i;
        }
        return -1;
    }

    public static byte indexOfName(final String name) {
        return indexOfId(Hash.hash(name));
    }

    private static BlockInfo findInfo(final String name) {
        return blocks[indexOfId(Hash.hash(name))];
    }
}
