/*
 * Holds two integer fields, hash and maxsum; the init, draw and destroy methods have empty bodies.
 */
package CP.Blocks;

public class Blocks_BlockInfo 
{
	public int hash;
	public int maxsum;
	
	/**
	 * Overwrites both fields in place from the argument; a null argument throws
	 * NullPointerException.
	 */
	public void __copy__(Blocks_BlockInfo info)
	{
		hash   = info.hash;
		maxsum = info.maxsum;
	}
	
	public void Init()
	{
		
	}
	
	public void Draw(int x, int y)
	{
		
	}
	
	public void DrawSmall(int x, int y)
	{
		
	}
	
	public void DrawMap(int realx, int realy, int rx, int ry)
	{
		
	}
	
	public void Destroy(int x, int y)
	{
		
	}
}
