/*
 * Declares an empty class with no members in this package.
 */
package CP.SimpleMob;

public final class SimpleMob{


}
