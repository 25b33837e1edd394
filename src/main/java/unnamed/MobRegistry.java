/*
 * A static registry of mob types plus a fixed pool of 32 live mobs. Types are registered after
 * init and found by hashed name. spawn asks the matching type for a new Mob2 and stores it in the
 * first empty slot. The game loop walks the pool with updateAll, physicsAll and renderAll, each
 * skipping empty slots.
 */
package unnamed;

public final class MobRegistry
{
    private static MobType[] types;
    private static int       count;

    /**
     * The 32 slots match the hard-coded bounds in every loop below; changing one requires changing
     * all.
     */
    private static Mob2[] mobs = new Mob2[32];

    public static void init(int maxItems) {
        types = new MobType[maxItems];
        count = 0;
    }

    public static void register(MobType info) {
        // Going past the capacity given to init logs the error and exits the process.
        if (count >= types.length) {
            Log.log("MobInfoList is full");
            System.exit(1);
        }
        types[count] = info;
        count++;
    }

    private static byte indexOf(String name) {
        for (int i = 0; i <= count-1; i++) {
            if (types[i].nameHash == StringHash.hash(name)) {
                return (byte) i;
            }
        }
        return -1;
    }

    public static Mob2 spawn(String name, double x, double y) {
        // The byte -1 for an unknown name widens to int -1 here.
        int typeIdx = indexOf(name);
        if (typeIdx==-1) {
            Log.log(Noise.concat("Unknown Mob type ", name));
            return null;
        }
        Mob2 m = null;
        // The first free slot wins; when all 32 are taken, no mob is created and null is returned
        // without logging.
        for (int i=0; i<32; i++) {
            if (mobs[i]==null) {
                mobs[i] = types[typeIdx].spawn(x, y);
                m = mobs[i];
                return m;
            }
        }
        return m;
    }

    /**
     * Same as spawn, but the created mob is discarded.
     */
    public static void spawnMob(String name, double x, double y) {
        spawn(name, x, y);
    }

    public static void renderAll(int camX, int camY) {
        for (int i=0; i<32; i++) {
            if (mobs[i]!=null) {
                mobs[i].draw(camX, camY);
            }
        }
    }

    /**
     * Inactive mobs skip update but still get physics and drawing.
     */
    public static void updateAll() {
        for (int i=0; i<32; i++) {
            if (mobs[i]!=null &&
                mobs[i].active) {
                mobs[i].update();
            }
        }
    }

    public static void physicsAll() {
        for (int i=0; i<32; i++) {
            if (mobs[i]!=null) {
                mobs[i].applyPhysics();
            }
        }
    }
}
