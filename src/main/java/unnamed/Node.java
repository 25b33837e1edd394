/*
 * Declares an abstract base type with a private parent link.
 */
package unnamed;

public abstract class Node {
	private Node parent;
}
