/*
 * Action whose invoke ignores its argument and calls MainMenu.showSplash.
 */
package unnamed;

public final class QuitAction extends ActionListener
{
    private void copyFrom(QuitAction quit_action)
    {
    }
    
    public final void invoke(Object extra_arg)
    {
        MainMenu.showSplash();
    }
    
    public QuitAction() {
    }
}
