/*
 * Virtual file system over devices kept in a singly linked mount list, newest mount first. Each
 * operation checks and splits the path, takes its first part as the disk name, finds that disk's
 * device and forwards the rest of the path to it. Failures return false or null. The bare path "/"
 * is handled here: it exists, it is a directory, and it opens as a listing of the mount names.
 */
package CP.Files;

import CP.FilesUtil.FilesUtil;

public final class Files
{
	
	/**
	 * Head of the mount list. Mount pushes onto it, so a later mount with the same name shadows an
	 * earlier one in FindMountPoint.
	 */
	static Files_MountPoint root;
	
	static Files_RootDirectory OpenRootDirectory()
	{
		final Files_RootDirectory rd = new Files_RootDirectory();
		rd.list = root;
		return rd;
	}
	
	/**
	 * Finds device connected to mount point
	 * @param mountPoint Mount point
	 * @return Device
	 */
	public static Files_Device FindMountPoint(final String mountPoint)
	{
		if(root != null)
		{
			Files_MountPoint i = root;
			while(true)
			{
				if(CP.String.String.Compare(i.disk,mountPoint))
				{
					return i.dev;
				}
				if(null == (i = i.next))
				{
					break;
				}
			}
		}
		return null;
	}
	
	/**
	 * Results come back through one-element arrays, and on any failure the device is null and the
	 * path empty. The first parsed part names the disk, and the remaining parts are joined back
	 * into a device path that keeps whether the input named a directory.
	 */
	static boolean GetMountedPath(final String path,final Files_Device[] dev,final String[] pathName)
	{
		if(!FilesUtil.VerifyPath(path))
		{
			dev[0] = null;
			pathName[0] = "";
			return false;
		}
		final boolean[] error = new boolean[1];
		final String[] l = FilesUtil.ParsePath(path,error);
		if(error[0] || l.length == 0)
		{
			dev[0] = null;
			pathName[0] = "";
			return false;
		}
		dev[0] = FindMountPoint(l[0]);
		if(dev[0] == null){pathName[0] = "";return false;}
		pathName[0] = FilesUtil.ListToPath(l, 1, l.length - 1,FilesUtil.PathToDirectory(path));
		return true;
	}
	
	public static boolean Create(final String pathName)
	{
		// Paths that name a directory are refused here; NewDir is what makes them.
		if(FilesUtil.PathToDirectory(pathName)){return false;}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return false;}
		return dev[0].Create(devicePath[0]);
	}
	
	public static boolean Delete(final String pathName)
	{
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return false;}
		return dev[0].Delete(devicePath[0]);
	}
	
	public static boolean Exists(final String pathName)
	{
		if(CP.String.String.Compare(pathName,"/")){return true;}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return false;}
		return dev[0].Exists(devicePath[0]);
	}
	
	public static boolean NewDir(final String pathName)
	{
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return false;}
		return dev[0].NewDir(devicePath[0]);
	}
	
	public static Files_Reader OpenRO(final String pathName)
	{
		// Directory paths cannot be opened as byte streams, so they give null.
		if(FilesUtil.PathToDirectory(pathName)){return null;}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return null;}
		return dev[0].OpenRO(devicePath[0]);
	}
	
	public static Files_Writer OpenWO(final String pathName)
	{
		if(FilesUtil.PathToDirectory(pathName)){return null;}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return null;}
		return dev[0].OpenWO(devicePath[0]);
	}
	
	public static Files_Directory OpenDir(final String pathName)
	{
		// The root has no device, so it lists the mount points instead.
		if(CP.String.String.Compare(pathName,"/")){return OpenRootDirectory();}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return null;}
		return dev[0].OpenDir(devicePath[0]);
	}
	
	public static boolean IsDir(final String pathName)
	{
		if(CP.String.String.Compare(pathName,"/")){return true;}
		final Files_Device[] dev = new Files_Device[1];
		final String[] devicePath = new String[1];
		if(!GetMountedPath(pathName,dev,devicePath)){return false;}
		return dev[0].IsDir(devicePath[0]);
	}
	
	/**
	 * Mounts device as disk
	 * @param disk Name (without "/")
	 * @param dev Device
	 * @see Files
	 */
	public static void Mount(final String disk,final Files_Device dev)
	{
		final Files_MountPoint m = new Files_MountPoint();
		m.disk = disk;
		m.dev = dev;
		m.next = root;
		root = m;
	}
}
