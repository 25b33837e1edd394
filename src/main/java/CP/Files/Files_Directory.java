/*
 * Directory listing that reads one entry name at a time, with a count of entries still left.
 */
package CP.Files;

public abstract class Files_Directory extends Files_File
{
	public abstract String Read();
	public abstract int    Available();
	public abstract boolean EOF();
	
	public void __copy__(final Files_Directory self){
		__copy__((Files_File)self);
	}
}
