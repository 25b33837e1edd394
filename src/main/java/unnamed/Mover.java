/*
 * An Actor driven by its Archetype's transition table: update feeds input 0 through setState each
 * tick, and the move methods feed inputs 1 to 4. An entry of zero or more becomes the next state,
 * while a negative entry runs a move or jump and keeps the current state. direction 0 or 1 picks
 * the left- or right-facing hitbox and image.
 */
package unnamed;

public class Mover extends Actor {
	public int frameIndex;
	public boolean grounded;
	public int direction;
	public byte state;
	public Inventory inventory;
	public int counter;

	public final void copyState(Mover i) {
		Actor source = i;
		Actor target = this;
		target.copyFrom((Entity) source);
		target.archetype = source.archetype;
		target.active = source.active;
		this.frameIndex = i.frameIndex;
		this.grounded = i.grounded;
		this.direction = i.direction;
		this.state = i.state;
		this.inventory = i.inventory;
		this.counter = i.counter;
	}

	public final void draw(int offX, int offY) 
	{
		// Hitbox offsets are in tiles and are added before scaling by 16, so posX 2 with offset
		// 0.5 draws at x = 40.
		int x = (int) (long) Math.floor((this.posX + ((Archetype)this.archetype).hitboxes[this.direction].posX) * 16.0);
		int y = (int) (long) Math.floor((this.posY + ((Archetype)this.archetype).hitboxes[this.direction].posY) * 16.0);

		Images.drawImage(((Archetype)this.archetype).images[(int)this.direction], (int)(x - offX), (int)(y - offY));
	}

	// Negative transition values are actions; the state itself stays unchanged after them.
	private byte resolveState(byte state) 
	{
		switch (state) {
		default:
			return state;
		case -5:
			// keep moving in the facing direction
			if(this.direction == 0)
				this.moveLeft();
			else
				this.moveRight();
			break;
		case -4:
			this.moveRight();
			break;
		case -3:
			this.moveLeft();
			break;
		case -2:
			break;
		case -1:
			this.jump();
			break;
		}
		return this.state;
	}

	private void setState(byte param) 
	{ 
		if(!this.active)
			return;

		// The table is indexed [current state][input], so both values must lie within it.
		byte state = (byte)((Archetype)this.archetype).transitions[this.state][param];
		if(state < 0) 
		{
			this.state = resolveState(state);
		}
		else
		{
			this.state = state;
		}	  
	}

	public final void update() {
		this.setState((byte) 0);
		Spawner.collideSprites(this.inventory, this);
	}

	public final void applyPhysics() {
		Physics.accelerateY(this, 0.049);
		Physics.moveX(this);
		Physics.moveY(this);
		Physics.slowX(this, ((Archetype)this.archetype).speed);
	}

	public final void moveHorizontal(double direction) {
		if (direction > 0)
			this.setState((byte) 4);
			
		if (!(direction >= 0))
			this.setState((byte) 3);
	}

	public final void moveVertical(double direction) {
		if (direction > 0) {
			// grounded must be false before input 1, because a jump entry only acts when grounded
			// is false.
			this.grounded = false;
			this.setState((byte) 1);
		}

		if (!(direction >= 0))
			this.setState((byte) 2);
	}

	public final void moveLeft() 
	{
		double v = -1*((Archetype)this.archetype).speed;
		Physics.setVelocityX(this, v);
		this.direction = 0;
	}

	public final void moveRight() 
	{
		double v = ((Archetype)this.archetype).speed;
		Physics.setVelocityX(this, v);
		this.direction = 1;
	}

	public final void jump() 
	{
		if(!this.grounded)
		{
			// A jumpHeight of 0.3 passes -0.349 to accelerateY, and the extra amount matches the
			// gravity step in applyPhysics.
			double v = -(((Archetype)this.archetype).jumpHeight + 0.049);

			Physics.accelerateY(this, v);
			// Setting grounded blocks a second jump until moveVertical clears it again.
			this.grounded = true;
		}
	}

}
