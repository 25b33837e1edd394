/*
 * Declares an empty final class with no members in package CP.Hello.
 */
package CP.Hello;

public final class Hello
{
}
