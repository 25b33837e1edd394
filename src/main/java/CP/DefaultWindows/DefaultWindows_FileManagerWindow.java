/*
 * File manager window state: the entry list, the current directory path, and the callback given
 * that path on OK. __copy__ shares all three references.
 */
package CP.DefaultWindows;

import CP.DefaultWidgets.DefaultWidgets_List;
import CP.GUI.GUI_Window;

final class DefaultWindows_FileManagerWindow extends GUI_Window
{
    DefaultWidgets_List list;
    String path;
    DefaultWindows_FileManagerResult return_;

    public DefaultWindows_FileManagerWindow()
    {
    }

    public void __copy__(DefaultWindows_FileManagerWindow other)
    {
        super.__copy__(other);
        list = other.list;
        path = other.path;
        return_ = other.return_;
    }
}
