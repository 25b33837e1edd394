/*
 * Abstract mob base over MessageHandler whose defaults do nothing: not flying, zero damage and
 * range, and hits and binds ignored.
 */
package unnamed;

public abstract class Mob extends MessageHandler {

	public final void bind(Mob mob) {
	}

	public boolean isFlying() {
		return false;
	}

	public void onHit(int damage, int direction, boolean serverSide) {
	}

	public int getDamage() {
		return 0;
	}

	public int getRange() {
		return 0;
	}
}
