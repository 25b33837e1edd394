/*
 * Entity built by PlayerMobInfo.spawn. copyFrom first copies the PhysicsBody state, then the
 * definition, flags and behavior fields, keeping the same behavior object rather than a copy.
 */
package unnamed;

public final class PlayerMobInstance extends Player
{
    private void copyFrom(PlayerMobInstance instance)
    {
        PlayerMobInstance player_instance = instance;
        Entity parent = player_instance;
        copyFrom((PhysicsBody)parent);
        definition = parent.definition;
        active = parent.active;
        kind = player_instance.kind;
        grounded = player_instance.grounded;
        direction = player_instance.direction;
        state = player_instance.state;
        behavior = player_instance.behavior;
        flags = player_instance.flags;
    }
    
    public PlayerMobInstance() {
    }
}
