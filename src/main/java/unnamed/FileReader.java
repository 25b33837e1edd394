/*
 * Reads a byte stream with one byte of lookahead: advance fetches the next byte into current,
 * readByte returns the held byte and then advances, and hasMore reports whether a fetch has hit
 * the end.
 */
package unnamed;

import java.io.InputStream;

public final class FileReader extends InputFile {
    InputStream stream;
    private byte current;
    private boolean atEnd;

    private void copyFrom(final FileReader other) {
        this.stream = other.stream;
        this.current = other.current;
        this.atEnd = other.atEnd;
    }

    final void advance() {
        try {
            final int v;
            if ((v = this.stream.read()) < 0) {
                this.atEnd = true;
            }

            // At end of stream read returns -1, so current becomes -1 too; with a one-byte file
            // the first readByte returns that byte and its advance sets atEnd.
            this.current = (byte)v;
        } catch (Exception e) {
            this.current = 0;
            this.atEnd = true;
        }

    }

    
    public final byte readByte() {
        try {
            final byte v = this.current;
            this.advance();
            return v;
        } catch (Exception e) {
            this.atEnd = true;
            return 0;
        }
    }

    
    public final boolean hasMore() {
        // False once end of stream or a read error has been reached.
        return !this.atEnd;
    }

    
    public final void close() {
        try {
            this.stream.close();
        } catch (Exception e) {
        }

    }
}
