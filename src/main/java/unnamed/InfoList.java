/*
 * Static registry of InfoEntry objects. An entry's array position is the byte block id that
 * segments store. Entries are added in order and looked up by hashed id or by name.
 */
package unnamed;

public final class InfoList
{
    /**
     * Allocates DEFAULT_CAPACITY slots (five) and restarts filling at slot zero, so earlier
     * entries are dropped.
     */
    public static void initialize(int initialCapacity)
    {
        itemInfos = new InfoEntry[DEFAULT_CAPACITY];
        nextIndex = 0;
    }
    
    public static void add(InfoEntry info_entry)
    {
        if(nextIndex >= itemInfos.length)
        {
            Log.println("InfoList is full");
            System.exit(1);
        }
        
        itemInfos[nextIndex] = info_entry;
        nextIndex++;
    }
    
    /**
     * Scans only the filled slots and returns the first match's position as a byte, or -1 when no
     * entry has that id.
     */
    public static byte indexOfId(int id)
    {
        for(int i = 0; i <= nextIndex - 1; i++)
        {
            if(itemInfos[i].itemId == id)
            {
                return (byte)i;
            }
        }
        
        return -1;
    }
    
    public static byte indexOfName(String name)
    {
        return indexOfId(StringHash.hash(name));
    }
    
    private static InfoEntry getByName(String name)
    {
        return itemInfos[indexOfId(StringHash.hash(name))];
    }
    
    private static int nextIndex;
    private static final int DEFAULT_CAPACITY = 5;
    public static InfoEntry itemInfos[];
}
