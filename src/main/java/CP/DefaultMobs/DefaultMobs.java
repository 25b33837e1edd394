/*
 * Init resets mob info with argument 1, then runs the player mob setup.
 */
package CP.DefaultMobs;

import CP.MobPlayer.MobPlayer;
import CP.Mobs.Mobs;

public final class DefaultMobs {
	public static void Init() {
		Mobs.ResetInfo(1);
		MobPlayer.Init();
	}
}
