package CP.IoStream;

import java.io.InputStream;
import java.io.OutputStream;

public final class IoStream {

    /**
     * Returns reader object from input stream (null-pointer safe).
     * @param in Input stream.
     * @return  Reader object.
     */
    public static IoStream_Reader OpenReader(InputStream in)
    {
        // A null stream gives a null reader rather than a reader wrapping null.
        if (in == null) return null;
        IoStream_Reader f = new IoStream_Reader();
        f.input = in;
        return f;
    }

    /**
     * Returns writer object from output stream (null-pointer safe).
     * @param out Output stream.
     * @return  Writer object.
     */
    public static IoStream_Writer OpenWriter(OutputStream out)
    {
        // Likewise, a null stream gives a null writer.
        if (out == null) return null;
        IoStream_Writer f = new IoStream_Writer();
        f.output = out;
        return f;
    }
}
