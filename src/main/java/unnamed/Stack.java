/*
 * The base for an item stack: subclasses supply maxStack and copy, and the other hooks default to
 * doing nothing or returning false, so stacks never merge unless stacksWith is overridden.
 */
package unnamed;

public abstract class Stack {
    public int count;


    public abstract int maxStack();

    public boolean stacksWith(Stack other) {
        return false;
    }

    public abstract Stack copy();

    public boolean onClick(int count, double x, double y) {
        return false;
    }

     public void onUse(int x, int y) {
        
    }

     public void interact(int x, int y, boolean first) 
     {
    }

    public final void copyCount(Stack other) {
        this.count = other.count;
    }

    public void use(int x, int y) {
        
    }
}
