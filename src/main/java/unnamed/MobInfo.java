/*
 * Base for mob types: typeId identifies the type, and spawn builds an Entity at a world position.
 */
package unnamed;

public abstract class MobInfo
{
    public abstract Entity spawn(double x, double y);
    
    public final void copyFrom(MobInfo info)
    {
        typeId = info.typeId;
    }
    
    public void tick()
    {
    }
    
    public MobInfo() {
    }
    
    public int typeId; // STRING HASH
}
