/*
 * Holds a mutable rectangle position and size; __copy__ overwrites all four fields.
 */
package CP.SimpleMob;

public final class SimpleMob_Rect{
public void __copy__(SimpleMob_Rect other) {x = other.x;y = other.y;w = other.w;h = other.h;}

public double x;
public double y;
public double w;
public double h;
}
