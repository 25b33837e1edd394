/*
 * Keeps a fixed-capacity registry of block descriptors, found by the hash of a name. A block's id
 * is its position in the list. Reset must run before any Add, and Add ends the program once the
 * list is full.
 */
package CP.Blocks;

public final class Blocks
{

public static Blocks_BlockInfo InfoList[];
static int InfoCount;

public static void Reset(int size)
{
InfoList = new Blocks_BlockInfo[size];
InfoCount = 0; 
}

public static void Add(Blocks_BlockInfo info)
{
if(InfoCount >= InfoList.length)
{
CP.Log.Log.PrintLn("InfoList is full");
java.lang.System.exit(1); 
}
InfoList[InfoCount] = info;
InfoCount++; 
}

public static byte FindByHash(int hash)
{
for(int i = 0;i <= InfoCount - 1;i++)
{
if(InfoList[i].hash == hash)
{
return (byte)i; 
}
}
return -1; 
}

public static byte FindId(String name)
{
return FindByHash(CP.Util.Util.HashLy(name)); 
}

public static Blocks_BlockInfo Find(String name)
{
// An unknown name gives id -1, so this array access throws.
return InfoList[FindId(name)]; 
}


}
