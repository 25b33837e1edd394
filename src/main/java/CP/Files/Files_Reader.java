/*
 * Read-only byte stream from a file, read as single bytes, a given length or everything left, with
 * an end test.
 */
package CP.Files;

public abstract class Files_Reader extends Files_File
{
	public abstract byte Read();
	public abstract byte[] ReadArray(final int length);
	public abstract byte[] ReadFully();
	public abstract boolean EOF();
	
	public void __copy__(final Files_Reader self){
		__copy__((Files_File)self);
	}
}
