/*
 * An abstract type whose only field, prev, references another XHR instance.
 */
package CP.CPJrts;

public abstract class XHR 
{
	public XHR prev;
}
