/*
 * Common base of open readers, writers and directory listings, each closed through Close.
 */
package CP.Files;

public abstract class Files_File
{
	public abstract void Close();
	
	public void __copy__(final Files_File self){
	}
}
