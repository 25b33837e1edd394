/*
 * Reads an InputStream byte by byte with one byte of lookahead. advance fetches the next byte into
 * current, readByte returns the held byte and then advances, and hasMore turns false once a read
 * hits the end or fails. advance must run once before the first readByte, as
 * ResourceStorage.openInput does.
 */
package unnamed;

import java.io.InputStream;

public final class StreamReader extends InputFile {
    InputStream stream;
    private boolean eof;
    private byte current;

    final void advance() {
        try {
            int n;

            n = stream.read();

            if (n < 0)
                eof = true;

            current = (byte) n;
            return;
        } catch (Exception e) {
            current = 0;
            eof = true;
            return;
        }
    }

    private void copyFrom(StreamReader h) {
        this.stream = h.stream;
        this.current = h.current;
        this.eof = h.eof;
    }

    public final void close() {
        try {
            stream.close();
            return;
        } catch (Exception e) {
            return;
        }
    }

    public final byte readByte() {
        try {
            byte b;

            b = current;
            advance();
            return b;
        } catch (Exception e) {
            eof = true;
            return 0;
        }
    }

    /**
     * Returns true while data remains, false once the end is reached.
     */
    public final boolean hasMore() {
        return !eof;
    }


}
