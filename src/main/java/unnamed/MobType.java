/*
 * An abstract mob kind identified by a name hash; subclasses create instances through spawn and
 * may load their images.
 */
package unnamed;

public abstract class MobType
{
    public int nameHash;

        public final void copyFrom(MobType t) {
        nameHash = t.nameHash;
    }

            public void loadImages() {}

            public abstract Mob2 spawn(double x, double y);
}
