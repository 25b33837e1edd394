/*
 * Handles absolute slash-separated paths: VerifyPath gates the other checks, NumNames sizes the
 * array that ParsePath fills with the names between slashes, PathToDirectory treats a trailing '/'
 * as a directory, and ListToPath joins names back into a path.
 */
package CP.FilesUtil;

/**
 * Absolute paths only: a path is valid when its first character is '/'.
 */
public final class FilesUtil {
  public static boolean VerifyPath(String Str) {
    return CP.String.String.GetChar(Str,0) == '/';
  }
  public static int NumNames(String Str) {
    if (!(VerifyPath(Str))) return -1;
    int N=0;


    // Counts every '/' except one in the last position, so "/a/b" and "/a/b/" both give 2, and "/"
    // gives 0.
    final int Last = CP.String.String.Length(Str) - 1;
    int I = 0;
    if (Last >= 0) {
      do {



        // a trailing '/' does not start a new name
        if (CP.String.String.GetChar(Str,I) == '/') {
          if (I != Last) {
            N++;
          }
        }


      } while (Last >= ++I);
    }

    return N;
  }
  public static boolean PathToDirectory(String Str) {
    if (VerifyPath(Str) == false) return false;
    return CP.String.String.GetChar(Str,CP.String.String.Length(Str) - 1) == '/';
  }
  public static String /*[1 .. *]*/ [] ParsePath(String Str, boolean[] Failed) {
    if (!(VerifyPath(Str))) {
      Failed[0] = true;
      return null;
    }


    String /*[1 .. *]*/ [] R = new String[NumNames(Str)];
    int P = 0;

    String Tmp = "";
    final int Last = CP.String.String.Length(Str) - 1;
    // Starts after the leading '/'. Each later '/' advances P, and the name built so far is
    // rewritten into R[P] after each character, so "/a/bc/" yields {"a","bc"}.
    int I = 1;
    if (Last >= 1) {
      do {



        char C = CP.String.String.GetChar(Str,I);
        if (C == '/') {
          P++;
          Tmp = "";
        } else {
          Tmp = CP.String.String.AppendChar(Tmp,C);
          R[P] = Tmp;
        }



      } while (Last >= ++I);
    }
    Failed[0] = false;
    return R;
  }
  public static String ListToPath(String /*[1 .. *]*/ [] List, int Off, int N, boolean DirFlag) {
    
    String Str = "";

    // Joins N names starting at Off, each prefixed with '/'. For example, {"a","b"} with DirFlag
    // true gives "/a/b/", and an N of 0 gives "" or "/".
    final int Last = Off + N - 1;
    int I = Off;
    if (Last >= Off) {
      do {



        Str = CP.String.String.Append(CP.String.String.AppendChar(Str,'/'),List[I]);


      } while (Last >= ++I);
    }

    if (DirFlag == true) Str = CP.String.String.AppendChar(Str,'/');
    return Str;
  }
}
