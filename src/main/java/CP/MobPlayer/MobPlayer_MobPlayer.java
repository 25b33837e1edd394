/*
 * Player mob type that adds no state of its own; copying goes straight to the simple mob copy.
 */
package CP.MobPlayer;

import CP.SimpleMob.SimpleMob_SimpleMob;

// Public
public class MobPlayer_MobPlayer extends SimpleMob_SimpleMob
{

  public void __copy__(MobPlayer_MobPlayer arg)
  {
    __copy__((SimpleMob_SimpleMob)arg);
  };

};
