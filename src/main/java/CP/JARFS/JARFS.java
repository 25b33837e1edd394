/*
 * Hands out a new JARFS_JAR device on each OpenDevice call.
 */
package CP.JARFS;

public final class JARFS
{
    public static JARFS_JAR OpenDevice()
    {
        return new JARFS_JAR();
    }
}
