/*
 * Reads a file stream with one byte of lookahead: buf holds the next byte, and eof is set once
 * input.read returns -1. For bytes A B, priming gives buf A, and each Read returns A then B. The
 * second Read sees -1, so EOF is true right after B.
 */
package CP.JSR75;

import CP.Files.Files_Reader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class JSR75_JSR75Reader
        extends Files_Reader
{

InputStream input;
byte buf;
boolean eof;

public void __copy__(JSR75_JSR75Reader reader)
{
    __copy__((Files_Reader)reader);
    input = reader.input;
    buf = reader.buf;
    eof = reader.eof;
}

final void ReadNext()
{
try
 {
   int next = input.read();
   if ( next < 0 )
     eof = true;
   // At the end buf becomes -1, but the eof check keeps ReadFully and ReadArray from returning it.
   buf = (byte)next;
 } catch (Exception e)
 {
   buf = 0;
   eof = true;
 };
}

public final byte Read()
{
try
 {
   byte ret = buf;
   ReadNext();
   return ret;
 } catch (Exception e)
 {
   eof = true;
   return 0;
 }
}

public final byte[] ReadArray(int length)
{
    // Bytes past the end stay 0.
    byte[] ret = new byte[length];
    for ( int i = 0; i < length && !eof; i++ )
        ret[i] = Read();
    return ret;
}

public final byte[] ReadFully()
{
    ByteArrayOutputStream ret = new ByteArrayOutputStream();
    while ( !eof )
        ret.write(Read());
    return ret.toByteArray();
}

public final boolean EOF()
{
     return eof;
}

public final void Close()
{
try
 {
   input.close();
 } catch (Exception e)
 {
 };
};


}
