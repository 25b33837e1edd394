/*
 * Writes bytes to an output stream; every method swallows exceptions, so a failed write, flush or
 * close is silent and callers get no error.
 */
package unnamed;

import java.io.OutputStream;

public final class FileWriter extends OutputFile {
    OutputStream stream;

    private void copyFrom(final FileWriter other) {
        this.stream = other.stream;
    }

    public final void writeByte(final byte v) {
        try {
            // write(int) keeps only the low eight bits, so the signed byte is written unchanged.
            this.stream.write(v);
        } catch (Exception e) {
        }

    }

    
    public final void writeBytes(final byte[] data) {
        try {
            this.stream.write(data);
        } catch (Exception e) {
        }

    }

    
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Exception e) {
        }

    }

    
    public final void close() {
        try {
            this.stream.close();
        } catch (Exception e) {
        }

    }
}
