/*
 * Keeps a fixed-capacity registry of mob info types and a 32-slot table of live mobs. ResetInfo
 * sizes the registry and must run before AddInfo or any lookup. CreateRET finds a type by its
 * hashed name and stores the new mob in the first empty slot. Draw, DoAi and DoPhysics walk every
 * occupied slot.
 */
package CP.Mobs;

import CP.Log.Log;
import CP.Util.Util;

public final class Mobs
{
  // State
  static Mobs_MobInfo[] MobInfoList;
  static int MobInfoCount;


  public static void ResetInfo(int count)
  {
    MobInfoList=new Mobs_MobInfo[count];
    MobInfoCount=0;
  }

  public static void AddInfo(Mobs_MobInfo i)
  {
    // Going past the capacity set by ResetInfo ends the process rather than growing the array.
    if(MobInfoCount >= MobInfoList.length)
    {
      Log.PrintLn("MobInfoList is full");
      System.exit(1);
    }
    MobInfoList[MobInfoCount]=i;
    MobInfoCount++;
  }

  public static byte FindInfoId(String name)
  {
    for(int i=0; i < MobInfoCount; i++)
    {
      // Types are matched by hash only, and the first matching index wins.
      if(MobInfoList[i].hash == Util.HashLy(name))
        return (byte)i;
    }
    return -1;
  }




  static Mobs_Mob[] MobList=new Mobs_Mob[32];

  public static Mobs_Mob CreateRET(String name, double x, double y)
  {
    byte id=FindInfoId(name);
    if(id == -1)
    {
      Log.PrintLn("Unknown Mob type "+name);
      return null;
    }

    for(int i=0; i < 32; i++)
    {
      if(MobList[i] == null)
      {
        MobList[i]=MobInfoList[id].Create(x, y);
        return MobList[i];
      }
    }
    // When all 32 slots are taken, no mob is created and null is returned, the same result as for
    // an unknown name.
    return null;
  }

  public static void Create(String name, double x, double y)
  {
    CreateRET(name, x, y);
  }

  public static void Draw(int camX, int camY)
  {
    for(int i=0; i < 32; i++)
    {
      if(MobList[i] != null)
        MobList[i].Draw(camX, camY);
    }
  }

  public static void DoAi()
  {
    for(int i=0; i < 32; i++)
    {
      // Mobs with ai cleared are skipped here but still get physics and drawing.
      if(MobList[i] != null)
        if(MobList[i].ai)
          MobList[i].DoAi();
    }
  }

  public static void DoPhysics()
  {
    for(int i=0; i < 32; i++)
    {
      if(MobList[i] != null)
        MobList[i].DoPhysics();
    }
  }

}
