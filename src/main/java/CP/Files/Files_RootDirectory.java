/*
 * Listing of "/" that walks the mount list, returning each disk name with a trailing slash, newest
 * mount first.
 */
package CP.Files;

import CP.CPJrts.CPJrts;

final class Files_RootDirectory extends Files_Directory
{
	Files_MountPoint list;
	
	public void __copy__(final Files_RootDirectory self){
		__copy__((Files_Directory)self);
		list = self.list;
	}
	
	public final String Read()
	{
		final String s = CPJrts.StrStrToString(list.disk,"/");
		list = list.next;
		return s;
	}
	
	public final int Available()
	{
		// Counts nodes from the current position, so the count shrinks as entries are read; for
		// example, three mounts after one Read give 2.
		int i = 0;
		if(list != null)
		{
			Files_MountPoint m = list;
			while(true)
			{
				i ++;
				if(null == (m = m.next))
				{
					break;
				}
			}
		}
		return i;
	}
	
	public final boolean EOF()
	{
		return !(list != null);
	}
	
	public final void Close()
	{
		list = null;
	}
}
