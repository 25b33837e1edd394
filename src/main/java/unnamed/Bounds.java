/*
 * Holds a rectangle as an offset plus width and height; copyFrom overwrites all four fields from
 * another instance.
 */
package unnamed;

public final class Bounds {

   public double offsetX;
   public double offsetY;
   public double width;
   public double height;


   private void copyFrom(Bounds other) {
      this.offsetX = other.offsetX;
      this.offsetY = other.offsetY;
      this.width = other.width;
      this.height = other.height;
   }
}
