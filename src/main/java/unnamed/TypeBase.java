/*
 * Base for entity types: an integer id, an optional update hook and an abstract createMob factory.
 */
package unnamed;

public abstract class TypeBase {
    public int typeId;

    public final void copyFrom(final TypeBase other) {
        this.typeId = other.typeId;
    }

    public void update() {}
    public abstract Actor createMob(final double x, final double y);
}
