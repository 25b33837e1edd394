/*
 * Describes one kind of simple mob: its stats, two per-direction collision boxes, frames and a
 * state table. Init cuts and scales the frames once texture, texcord and drwcord are set. Create
 * then spawns mobs that read this info for physics, drawing and AI.
 */
package CP.SimpleMob;

import CP.Config.Config;
import CP.Inventory.Inventory;
import CP.Mobs.Mobs_Mob;
import CP.Mobs.Mobs_MobInfo;
import CP.Physics.Physics_Box;

import javax.microedition.lcdui.Image;

public class SimpleMob_SimpleMobInfo extends Mobs_MobInfo {

    public void __copy__(SimpleMob_SimpleMobInfo info)
    {
        __copy__((Mobs_MobInfo) info);
        maxhp = info.maxhp;
        speed = info.speed;
        jump = info.jump;
        // Index 0 is the left-facing entry and 1 the right-facing one. skeleton and img copy
        // references, while texcord and drwcord copy into this object's own rectangles.
        for (int i = 1; i >= 0; i--)
        {
            skeleton[i] = info.skeleton[i];
        }
        texture = info.texture;
        for (int i = 1; i >= 0; i--)
        {
            texcord[i].__copy__(info.texcord[i]);
        }
        for (int i = 1; i >= 0; i--)
        {
            drwcord[i].__copy__(info.drwcord[i]);
        }
        for (int i = 1; i >= 0; i--)
        {
            img[i] = info.img[i];
        }
        state_table = info.state_table;
        invsize = info.invsize;
    }

    public final void Init()
    {
        int w, h;
        Image img;

        // Cut frames from texture and scale
        img = CP.Image.Image.Load(texture);
        w = CP.Image.Image.Width(img);
        h = CP.Image.Image.Height(img);

        for (int i = 0; i <= 1; i++)
        {
            // texcord is a fraction of the texture and drwcord a size in tiles. For example, a
            // 64-pixel texture with x 0.5 starts at 32, and w 1.5 at tileSize 16 becomes 24
            // pixels.
            this.img[i] = CP.Image.Image.Region(img, (int) Math.floor(texcord[i].x * w), (int) Math.floor(texcord[i].y * h), (int) Math.floor(texcord[i].w * w), (int) Math.floor(texcord[i].h * h));
            this.img[i] = CP.Image.Image.Resize(this.img[i], (int) Math.floor(drwcord[i].w * Config.tileSize), (int) Math.floor(drwcord[i].h * Config.tileSize));
        }
    }

    public Mobs_Mob Create(double x, double y)
    {
        SimpleMob_SimpleMob ret;

        // Create simple mob
        ret = new SimpleMob_SimpleMob();
        ret.Info = this;
        ret.x = x;
        ret.y = y;
        ret.hp = maxhp;
        ret.ai = true;
        ret.Position = 1;
        ret.Skeleton = skeleton[ret.Position];
        // Jumping stays blocked until MapCollisionYEvent sees a positive direction and clears jmp.
        ret.jmp = true;

        // Create inventory
        ret.inv = Inventory.NewInventory(invsize);

        return ret;
    }

    public int maxhp;
    public double speed, jump;
    public Physics_Box[] skeleton = new Physics_Box[2]; // Collision box per direction
    public String texture;
    public SimpleMob_Rect[] texcord;
    public SimpleMob_Rect[] drwcord;
    public Image[] img = new Image[2]; // Frame per direction

    {
        texcord = new SimpleMob_Rect[] {
            new SimpleMob_Rect(), new SimpleMob_Rect()
        };
        drwcord = new SimpleMob_Rect[] {
            new SimpleMob_Rect(), new SimpleMob_Rect()
        };
    }

    /**
     * Rows are states and columns are events 0 to 4; negative entries are actions that DoFSM runs.
     */
    public byte[/* state */][/* event */] state_table;

    public int invsize;

}
