/*
 * Creates list nodes holding data and hashes strings.
 */
package CP.Util;

public final class Util{
public static Util_List NewList(Object data)  {
  Util_List r = new Util_List();
  r.data = data;
  return r;
}

public static int HashLy(String source)  {
  int i = 0,r = 0;
  // Per character, r becomes r*1664525 plus the character plus 1013904223; int overflow wraps
  // silently.
  for(i = 0;i<=(CP.String.String.Length(source)-1);i++)    r=r*1664525+(CP.String.String.GetChar(source, i)+1013904223);
  return r;
}

}
