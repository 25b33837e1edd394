/*
 * Wraps an InputStream as a Files_Reader so stream data can be read one byte at a time, in fixed
 * blocks or to the end, and then closed. No method throws: a failed byte read gives 0, failed
 * array reads give null, and a failed EOF check gives true.
 */
package CP.IoStream;

import CP.Files.Files_Reader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class IoStream_Reader extends Files_Reader {

    public InputStream input;

    public void __copy__(IoStream_Reader reader) {
        __copy__((Files_Reader) reader);
        input = reader.input;
    }

    /**
     * At the end of the stream read() returns -1, and the cast turns it into byte -1, which looks
     * the same as a real 0xFF byte.
     */
    public final byte Read() {
        byte res = 0;
        try {
            res = (byte) input.read();
        } catch (Exception ioe) {
            res = 0;
        }
        return res;
    }

    public final byte[] ReadArray(int size) {
        try {
            byte data[] = new byte[size];
            // Reads until the array is full; bytes past the end stay 0.
            int n = 0, r;
            while(n < size && (r = input.read(data, n, size - n)) > 0) n += r;
            return data;
        } catch (Exception ex) {
            return null;
        }
    }

    public final byte[] ReadFully() {
        try {
            // Reads to the end of the stream; available() may report less than the whole stream.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int r;
            while((r = input.read(buf)) > 0) out.write(buf, 0, r);
            return out.toByteArray();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Relies on available(), so a stream that can still deliver data but has nothing buffered
     * reports end of file.
     */
    public final boolean EOF() {
        boolean res = true;
        try {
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
