package CP.IoStream;

import CP.Files.Files_Reader;

import java.io.InputStream;

public final class IoStream_Reader extends Files_Reader {

    public InputStream input;

    public void __copy__(IoStream_Reader reader) {
        __copy__((Files_Reader) reader);
        input = reader.input;
    }

    public final byte Read() {
        byte res = 0;
        try {
            // End of stream (-1) becomes byte -1, the same as a real 0xFF byte. Errors give 0.
            res = (byte) input.read();
        } catch (Exception ioe) {
            res = 0;
        }
        return res;
    }

    public final byte[] ReadArray(int size) {
        try {
            byte data[] = new byte[size];
            // A short read leaves the remaining bytes as 0.
            input.read(data);
            return data;
        } catch (Exception ex) {
            return null;
        }
    }

    public final byte[] ReadFully() {
        try {
            // Only as many bytes as available() reports right now are read, which may be less than
            // the whole stream.
            byte[] buf = new byte[input.available()];
            input.read(buf);
            return buf;
        } catch (Exception ex) {
            return null;
        }
    }

    public final boolean EOF() {
        boolean res = true;
        try {
            // EOF means no bytes are available without blocking, and errors count as EOF.
            res = input.available() == 0;
        } catch (Exception ioe) {
            res = true;
        }
        return res;
    }

    public final void Close() {
        try {
            input.close();
        } catch (Exception ioe) {
        }
    }
}
