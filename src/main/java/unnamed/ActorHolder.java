/*
 * Keeps one active actor in a static field and forwards movement calls to it only when one is set.
 * setActive marks the previous actor inactive and the new one active. getX and getY read the
 * actor's position with no null check, so an actor must be set first.
 */
package unnamed;

public final class ActorHolder {

   private static Actor active;


   public static void setActive(Actor actor) {
      if(active != null) {
         active.inactive = true;
      }

      active = actor;
      actor.inactive = false;
   }

   public static void update() {
      if(active != null) {
         active.moveLeft();
      }

   }

   public static void draw() {
      if(active != null) {
         active.moveRight();
      }

   }

   public static void handleInput() {
      if(active != null) {
         active.jump();
      }

   }

   public static void reset() {}

   public static double getX() {
      return active.posX;
   }

   public static double getY() {
      return active.posY;
   }

   public static ItemSlots getLevel() {
      // Gives the inventory of a Mover; any other actor, or none, gives null.
      return active instanceof Mover?((Mover)active).inventory:null;
   }

   public static void syncLevel() {
      if(active instanceof Mover) {
         SpriteManager.collideSprites(((Mover)active).inventory, active);
      }

   }
}
