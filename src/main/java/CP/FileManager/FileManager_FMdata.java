/*
 * Shared state of one file chooser window: its list widget, its current path and the callback for
 * the result.
 */
package CP.FileManager;

import CP.ListWidget.ListWidget_List;

final class FileManager_FMdata
{
	ListWidget_List list;
	String path;
	FileManager_Result return_;
	
	public void __copy__(final FileManager_FMdata self){
		list = self.list;
		path = self.path;
		return_ = self.return_;
	}
}
