package CP.Log;

import CP.Config.Config;
import CP.Files.Files;
import CP.Files.Files_Writer;

public final class Log
  {
   /**
    * Stays null until SetLog is called; while null, only stderr output happens.
    */
   static Files_Writer logfile;

   //Output string to file and to stderr
   //Params: message
   public static void Print ( String message )
    {
     //Output to stderr
     if ( Config.logToStdErr )
      {
       CP.System.System.Print ( message );
      }

     //Output to file
     if ( logfile != null )
      {
       int i;

       for ( i = 0; i < CP.String.String.Length ( message ); i++ )
        {
         // Each char is written as its low 8 bits, one byte per char.
         logfile.Write ( (byte)CP.String.String.GetChar ( message, i ) );
        }

       // Flushing after every message keeps the file current if the program stops abruptly.
       logfile.Flush ();
      }
    }

   //Output integer to file and to stderr
   //Params: decimal
   public static void PrintInt ( long decimal )
    {
     Log.Print ( CP.String.String.IntToString ( decimal ) );
    }

   //Output double to file and to stderr
   //Params: double
   public static void PrintReal ( double dec )
    {
     Log.Print ( CP.String.String.RealToString ( dec ) );
    }

   //Output char to file and to stderr
   //Params: char
   public static void PrintChar ( char c )
    {
     //Output to stderr
     if ( Config.logToStdErr )
      {
       CP.System.System.PrintChar ( c );
      }

     //Output to file
     if ( logfile != null )
      {
       logfile.Write ( (byte)c );
       logfile.Flush ();
      }
    }

   //Output string followed by a newline to file and to stderr
   //Params: message
   public static void PrintLn ( String message )
    {
     Log.Print ( message );
     Log.PrintChar ( '\n' );
    }

   //Config logfile for use after
   //Params: log filename
   public static void SetLog ( String path )
    {
     // Later Print and PrintChar calls write to this file.
     logfile = Files.OpenWO ( path );
    }
  }
