/*
 * Wraps an OutputStream as a Files_Writer: writes, flushes and closes pass straight through, and
 * each exception is swallowed, so callers get no failure signal.
 */
package CP.IoStream;

import CP.Files.Files_Writer;

import java.io.OutputStream;

public final class IoStream_Writer extends Files_Writer {

    public OutputStream output;

    public void __copy__(IoStream_Writer writer) {
        __copy__((Files_Writer) writer);
        output = writer.output;
    }

    /**
     * write(int) stores only the low eight bits, so the sign of b does not matter.
     */
    public final void Write(byte b) {
        try {
            output.write(b);
        } catch (Exception ioe) {
        }
    }

    public final void WriteArray(byte[] b) {
        try {
            output.write(b);
        } catch (Exception ioe) {
        }
    }

    public final void Flush() {
        try {
            output.flush();
        } catch (Exception ioe) {
        }
    }

    public final void Close() {
        try {
            output.close();
        } catch (Exception ioe) {
        }
    }

}
