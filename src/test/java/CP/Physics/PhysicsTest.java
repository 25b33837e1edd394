/*
 * Tests box overlap, a mob swapping its collision skeleton with its direction, and map-stepped
 * movement that stops at blocks and reports the stop through the collision events. Box builds a
 * test object whose events store their argument in hit.
 */
package CP.Physics;

import CP.Host;
import CP.Map.Map;

import org.junit.Test;

import static org.junit.Assert.*;

public class PhysicsTest
{
	static double hit;

	static Physics_Object Box(double x, double y)
	{
		Physics_Object o = new Physics_Object()
		{
			public void MapCollisionXEvent(double ax)
			{
				hit = ax;
			}

			public void MapCollisionYEvent(double ay)
			{
				hit = ay;
			}
		};
		o.x = x;
		o.y = y;
		// The box spans x-0.25 to x+0.25 and y-1 to y+1.
		o.Skeleton = Physics.NewBox(-0.25, -1, 0.5, 2);
		return o;
	}

	@Test
	public void boxesThatOnlyTouchDoNotCollide()
	{
		assertTrue(Physics.Coll(0, 0, 1, 1, 0.5, 0.5, 1, 1));
		// Shared edges at x=1 or y=1 are not overlap.
		assertFalse(Physics.Coll(0, 0, 1, 1, 1, 0, 1, 1));
		assertFalse(Physics.Coll(0, 0, 1, 1, 0, 1, 1, 1));
		assertTrue(Physics.CollObj(Box(0, 0), Box(0.4, 1.9)));
		assertFalse(Physics.CollObj(Box(0, 0), Box(0.5, 0)));
	}

	@Test
	public void aMobTurnsItsCollisionBoxWithIt()
	{
		CP.SimpleMob.SimpleMob_SimpleMobInfo info = new CP.SimpleMob.SimpleMob_SimpleMobInfo();
		info.skeleton[0] = Physics.NewBox(-0.5, -1, 0.5, 2);
		info.skeleton[1] = Physics.NewBox(0, -1, 0.5, 2);
		CP.Mobs.Mobs_Mob mob = info.Create(0, 0);
		mob.GoLeft();
		assertSame(info.skeleton[0], mob.Skeleton);
		mob.GoRight();
		assertSame(info.skeleton[1], mob.Skeleton);
	}

	@Test
	public void aFallStopsOnTheGroundAndAWallStopsAWalk()
	{
		Host.Blocks();
		int g = 0;
		while(Map.Get(0, g) == 0)
			g++;
		// column 0 is three rows higher than column -1
		assertEquals(0, Map.Get(-1, g + 2));
		Physics_Object o = Box(0.5, g - 10);
		for(int i = 0; i < 100; i++)
		{
			Physics.AddAccelY(o, 0.049);
			Physics.CalcAccelY(o);
		}
		// The bottom at y+1 rests on the top of ground row g, so y ends at g-1.
		assertEquals(g - 1, o.y, 1e-9);
		assertTrue(hit > 0);
		// walking right in column -1, it stops at the side of column 0
		Physics_Object d = Box(-0.5, g + 1.5);
		Physics.SetAccelX(d, 0.5);
		Physics.CalcAccelX(d);
		// The right edge x+0.25 stops at 0, the side of column 0; hit gets the requested 0.5.
		assertEquals(-0.25, d.x, 1e-9);
		assertEquals(0.5, hit, 0.0);
		assertFalse(Physics.MapCollision(d));
	}
}
