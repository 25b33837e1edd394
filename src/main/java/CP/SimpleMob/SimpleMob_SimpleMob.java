package CP.SimpleMob;

import CP.Config.Config;
import CP.Drop.Drop;
import CP.Image.Image;
import CP.Inventory.Inventory_Inventory;
import CP.Mobs.Mobs_Mob;
import CP.Physics.Physics;

/**
 * Simple mob
 * */
public class SimpleMob_SimpleMob extends Mobs_Mob {

    public void __copy__(SimpleMob_SimpleMob mob)
    {
        __copy__((Mobs_Mob) mob);
        hp = mob.hp;
        jmp = mob.jmp;
        Position = mob.Position;
        state = mob.state;
        inv = mob.inv;
        currentinv = mob.currentinv;
    }

    /**
     * Handle generic event
     * @param event      Event
     * @return           Return state mob have to set or might be called again
     */
    public byte DoFSM(byte event)
    {
        // Codes -1..-5 run a move and keep the current state. Any other code is returned
        // unchanged.
        switch(event)
        {
        // Position 0 continues left, and any other value continues right.
        case -5:
            // Keep moving in the current direction
            if (Position == 0)
            {
                GoLeft();
            }
            else
            {
                GoRight();
            }
            break;

        case -4:
            GoRight();
            break;

        case -3:
            GoLeft();
            break;

        case -2:
            GoDown();
            break;

        case -1:
            GoUp();
            break;

        default:
            return event;
        }

        return state;
    }

    /**
     * FSM event
     * @param event      Event
     */
    public final void EventFSM(byte event)
    {
        // Check if mob can be affected by AI
        if (ai)
        {
            // Rows are states and columns are events, so both must lie within the table. Entries
            // of 0 or more are the next state, and negative entries are actions run by DoFSM.
            byte newstate = ((SimpleMob_SimpleMobInfo) Info).state_table[state][event];
            if (newstate < 0)
            {
                // Negative entries are actions
                state = DoFSM(newstate);
            }
            else
            {
                state = newstate;
            }
        }
    }

    /**
     * Perform mob AI
     * */
    public final void DoAi()
    {
        // Event 0 is sent every AI tick. Collisions send events 1 to 4.
        EventFSM((byte) 0);

        // Get drop event
        Drop.GetDrop(inv, this);
    }

    /**
     * Perform mob physics
     * */
    public final void DoPhysics()
    {
        // Gravity of 0.049 is added every physics tick.
        Physics.AddAccelY(this, 0.049);
        Physics.CalcAccelX(this);
        Physics.CalcAccelY(this);
        Physics.AccelXToZero(this, ((SimpleMob_SimpleMobInfo) Info).speed);
    }

    /**
     * Execute X map collision event
     * @param direction
     * */
    public final void MapCollisionXEvent(double direction)
    {
        // A direction of exactly 0 sends no event. NaN fails the first test and passes the
        // second, so it sends event 3.
        if (direction > 0.0)
        {
            EventFSM((byte) 4);
        }
        if (!(direction >= 0.0))
        {
            EventFSM((byte) 3);
        }
    }

    /**
     * Execute Y map collision event
     * @param direction
     * */
    public final void MapCollisionYEvent(double direction)
    {
        // Positive Y is the direction gravity pulls, so this is a landing. Clearing jmp allows the
        // next jump.
        if (direction > 0.0)
        {
            jmp = false;
            EventFSM((byte) 1);
        }
        if (!(direction >= 0.0))
        {
            EventFSM((byte) 2);
        }
    }

    /**
     * Draw mob texture
     * */
    public final void Draw(int X, int Y)
    {
        int HX, HY;

        // The offset in tile units is added before scaling to pixels. For example, x=3.0, offset
        // -0.25 and tileSize 16 give floor(2.75*16) = 44. X and Y are subtracted as the view
        // origin.
        HX = (int)Math.floor((x + ((SimpleMob_SimpleMobInfo) Info).drwcord[Position].x) * Config.tileSize);
        HY = (int)Math.floor((y + ((SimpleMob_SimpleMobInfo) Info).drwcord[Position].y) * Config.tileSize);

        // Draw
        Image.Draw(((SimpleMob_SimpleMobInfo) Info).img[Position], HX - X, HY - Y);
    }

    /**
     * Make this mob go left
     * */
    public final void GoLeft()
    {
        Physics.SetAccelX(this, -((SimpleMob_SimpleMobInfo) Info).speed);
        // Position also selects the frame and draw offset used in Draw, and the collision box.
        Position = 0;
        Skeleton = ((SimpleMob_SimpleMobInfo) Info).skeleton[Position];
    }

    /**
     * Make this mob go Right
     * */
    public final void GoRight()
    {
        Physics.SetAccelX(this, ((SimpleMob_SimpleMobInfo) Info).speed);
        Position = 1;
        Skeleton = ((SimpleMob_SimpleMobInfo) Info).skeleton[Position];
    }

    /**
     * Make this mob go Up
     * */
    public final void GoUp()
    {
        // A jump needs jmp to be false, which only a landing sets. The impulse is jump plus one
        // gravity step.
        if (!jmp)
        {
            Physics.AddAccelY(this, -(((SimpleMob_SimpleMobInfo) Info).jump + 0.049));
            jmp = true;
        }
    }

    /** Health points */
    public int hp;

    /** Is jumping? */
    public boolean jmp;

    /** Facing direction: 0 left, 1 right */
    public int Position;

    /**
     * Row index into state_table, so it must stay non-negative.
     */
    public byte state;

    /** Inventory */
    public Inventory_Inventory inv;

    /** Current inventory page */
    public int currentinv;

}
