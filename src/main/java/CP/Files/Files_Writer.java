/*
 * Write-only byte stream to a file that takes single bytes or arrays, with a separate Flush step.
 */
package CP.Files;

public abstract class Files_Writer extends Files_File
{
	public abstract void Write(final byte val);
	public abstract void WriteArray(final byte[] b);
	public abstract void Flush();
	
	public void __copy__(final Files_Writer self){
		__copy__((Files_File)self);
	}
}
