/*
 * Callback that receives the path chosen in the file chooser.
 */
package CP.FileManager;

public abstract class FileManager_Result
{
	public abstract void Invoke(final String path);
	
	public void __copy__(final FileManager_Result self){
	}
}
