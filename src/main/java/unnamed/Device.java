package unnamed;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * File access through JSR 75 FileConnection, relative to a base path.
 */
public final class Device extends RouteHandler {
    String basePath;

    private void copyFrom(final Device other) {
        this.basePath = other.basePath;
    }

    public final boolean canOpen(final String path) {
        FileConnection fc = null;
        try {
            fc = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            Log.println(MathUtil.concat(MathUtil.concat("CREATE: file:///", this.basePath), path));
            // create throws if the file already exists, so true means a new empty file was made
            // and an existing file gives false.
            fc.create();
            return true;
        } catch (final Exception e) {
            // Unlike the other probes, this one prints the failure's stack trace.
            e.printStackTrace();
            return false;
        } finally {
            closeConnection(fc);
        }
    }

    
    public final boolean canWrite(final String path) {
        FileConnection fc = null;
        try {
            fc = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            // delete throws when the target is missing or cannot be removed, so true only follows
            // an actual deletion.
            fc.delete();
            return true;
        } catch (final Exception e) {
            return false;
        } finally {
            closeConnection(fc);
        }
    }

    
    public final boolean canRemove(final String path) {
        FileConnection fc = null;
        try {
            fc = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            return fc.exists();
        } catch (final Exception e) {
            return false;
        } finally {
            closeConnection(fc);
        }
    }

    
    public final boolean canList(final String path) {
        FileConnection fc = null;
        try {
            fc = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            // mkdir throws if the directory already exists, so an existing directory reports
            // false.
            fc.mkdir();
            return true;
        } catch (final Exception e) {
            return false;
        } finally {
            closeConnection(fc);
        }
    }

    
    public final InputFile openInput(final String path) {
        try {
            final FileConnection fileConn = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            final FileReader reader = new FileReader();
            reader.stream = fileConn.openInputStream();
            // Primes the one-byte lookahead so that the first readByte returns the first byte of
            // the file.
            reader.advance();
            return reader;
        } catch (final Exception e) {
            return null;
        }
    }

    
    public final OutputFile openOutput(final String path) {
        try {
            final FileConnection fileConn = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            final FileWriter writer = new FileWriter();
            writer.stream = fileConn.openOutputStream();
            return writer;
        } catch (final Exception e) {
            return null;
        }
    }

    public final FileNode openDirectory(final String path) {
        FileConnection fileConn = null;
        try {
            fileConn = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            final DirectoryListing listing = new DirectoryListing();
            listing.entries = fileConn.list("*", true);
            // A second listing is used only to count the entries
            final Enumeration counter = fileConn.list("*", true);
            // remaining starts at zero, so after this loop it equals the entry count; an empty
            // directory leaves it at 0.
            if(counter.hasMoreElements())
                do {
                    counter.nextElement();
                    listing.remaining++;
                }
            while (counter.hasMoreElements());
            return listing;
        } catch (final Exception e) {
            return null;
        } finally {
            closeConnection(fileConn);
        }
    }

    
    public final boolean canExist(final String path) {
        FileConnection fc = null;
        try {
            fc = (FileConnection)Connector.open(MathUtil.concat(MathUtil.concat("file:///", this.basePath), path));
            // False for a plain file as well as for a missing path or a failed open.
            return fc.isDirectory();
        } catch (final Exception e) {
            return false;
        } finally {
            closeConnection(fc);
        }
    }

    /**
     * Closes a connection that open may have left null; a failing close is ignored.
     */
    private static void closeConnection(final FileConnection fc) {
        try {
            if (fc != null) {
                fc.close();
            }
        } catch (final Exception e) {
        }
    }
}
