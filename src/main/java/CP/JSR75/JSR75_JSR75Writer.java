/*
 * Passes bytes to a JSR 75 file output stream. Every call swallows exceptions, so a failed write,
 * flush or close gives the caller no signal.
 */
package CP.JSR75;

import CP.Files.Files_Writer;

import java.io.OutputStream;

public final class JSR75_JSR75Writer
        extends Files_Writer
{

OutputStream output;

public void __copy__(JSR75_JSR75Writer writer)
{
    __copy__((Files_Writer)writer);
    output = writer.output;
}

public final void Write(byte B)
{
try
    {
        output.write(B);
    } catch (Exception e)
    {
    };
};

public final void WriteArray(byte [] B)
{
try
    {
        output.write(B);
    } catch (Exception e)
    {
    };
};

public final void Flush()
{
try
    {
        output.flush();
    } catch (Exception e)
    {
    };
};

public final void Close()
{
try
    {
        output.close();
    } catch (Exception e)
    {
    };
};

}
