/*
 * Storage backend behind one mounted disk. Files calls these methods with the path inside the
 * device, with the disk name already removed, and passes their results straight back.
 */
package CP.Files;

public abstract class Files_Device
{
	public abstract boolean Create(final String pathName);
	
	public abstract boolean Delete(final String pathName);
	
	public abstract boolean Exists(final String pathName);
	
	public abstract boolean NewDir(final String pathName);
	
	public abstract Files_Reader OpenRO(final String pathName);
	
	public abstract Files_Writer OpenWO(final String pathName);
	
	public abstract Files_Directory OpenDir(final String pathName);
	
	public abstract boolean IsDir(final String pathName);
	
	public void __copy__(final Files_Device self){
	}
}
