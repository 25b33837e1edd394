/*
 * Callback a button runs with its data when pressed; subclasses supply Invoke.
 */
package CP.DefaultWidgets;

public abstract class DefaultWidgets_ButtonAction
{

public void __copy__(DefaultWidgets_ButtonAction o)
{
 
}

public abstract void Invoke(java.lang.Object param);

}
