/*
 * Static registry of mob types plus a fixed table of 32 live entities. register fills the type
 * array sized by initialize. spawn matches a type by the hash of its name and places the new
 * Entity in the first free slot. The per-frame methods tick or draw every occupied slot.
 */
package unnamed;

public final class MobList
{
    /**
     * initialCapacity slots; a register call past them ends the program.
     */
    public static void initialize(int initialCapacity)
    {
        mobInfos = new MobInfo[initialCapacity];
        nextIndex = 0;
    }
    
    public static void register(MobInfo info)
    {
        if(nextIndex >= mobInfos.length)
        {
            Log.println("MobInfoList is full");
            System.exit(1);
        }
        
        mobInfos[nextIndex] = info;
        nextIndex++;
    }
    
    private static byte indexOf(String id)
    {
        for(int num = 0; num <= nextIndex - 1; num++)
        {
            if(mobInfos[num].typeId == StringHash.hash(id))
            {
                return (byte)num;
            }
        }
        
        return -1;
    }
    
    /**
     * Returns null when no registered typeId equals the hash of id, or when all 32 slots are
     * taken. Otherwise the returned entity also stays in activeMobs.
     */
    public static Entity spawn(String id, double x, double y)
    {
        String type_id = id;
        int idx = -1;
        
        for(int i = 0; i <= nextIndex - 1; i++)
        {
            if(mobInfos[i].typeId == StringHash.hash(type_id))
            {
                idx = i;
                break;
            }
        }
        
        if(idx == -1)
        {
            Log.println(IntMath.concat("Unknown Mob type ", id));
            return null;
        }
        
        // The first empty slot wins, so slots are filled in index order.
        for(int k = 0; k <= MAX_ACTIVE_MOBS - 1; k++)
        {
            if(activeMobs[k] == null)
            {
                activeMobs[k] = mobInfos[idx].spawn(x, y);
                return activeMobs[k];
            }
        }
        
        return null;
    }
    
    public static void spawnAndForget(String id, double x, double y)
    {
        spawn(id, x, y);
    }
    
    /**
     * Draws each occupied slot with the frame offset, whether or not the entity is active.
     */
    public static void handleAll(int frame_x, int frame_y)
    {
        for(int i = 0; i <= MAX_ACTIVE_MOBS - 1; i++)
        {
            if(activeMobs[i] != null)
            {
                activeMobs[i].draw(frame_x, frame_y);
            }
        }
    }
    
    public static void tickAll()
    {
        for(int i = 0; i <= MAX_ACTIVE_MOBS - 1; i++)
        {
            // Inactive entities keep their slot but are skipped by ticking.
            if(activeMobs[i] != null && activeMobs[i].active)
            {
                activeMobs[i].tick();
            }
        }
    }
    
    /**
     * Like handleAll, but calls the entity's draw without a frame offset.
     */
    public static void drawAll()
    {
        for(int i = 0; i <= MAX_ACTIVE_MOBS - 1; i++)
        {
            if(activeMobs[i] != null)
            {
                activeMobs[i].draw();
            }
        }
    }
    
    private static int nextIndex;
    private static final int MAX_ACTIVE_MOBS = 32;
    private static MobInfo mobInfos[];
    /**
     * Allocated once when the class loads; initialize resets only the type list, not these slots.
     */
    private static Entity activeMobs[] = new Entity[MAX_ACTIVE_MOBS];
}
