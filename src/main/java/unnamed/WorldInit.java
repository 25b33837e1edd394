/*
 * Sets up the mob list with one slot and then registers the player mob.
 */
package unnamed;

public final class WorldInit {
	public static void init() {
		MobList.initialize(1);
		PlayerMobSetup.registerPlayerMob();
	}
}
