/*
 * Serves files bundled with the application through getResourceAsStream on the class of
 * MidletHolder.app. Only reading works: openInput returns a StreamReader, canRemove reports
 * whether a resource exists and canExist accepts only "/". The remaining methods answer false or
 * null.
 */
package unnamed;

/**
 * Read-only access to resources packaged with the application: canOpen, canWrite and canList
 * create, delete and make a directory (see Device), so they always answer false.
 */
public final class ResourceStorage extends RouteHandler {
    private void copyFrom(ResourceStorage h) {
    }

    public final boolean canOpen(String path) {
        return false;
    }

    public final boolean canWrite(String path) {
        return false;
    }

    public final boolean canRemove(String path) {
        StreamReader inputStream = new StreamReader();
        // A found resource's stream is closed at once, and only its existence is reported.
        inputStream.stream = MidletHolder.app.getClass().getResourceAsStream(path);
        if (inputStream.stream != null) {
            inputStream.close();
            return true;
        }

        return false;
    }

    public final boolean canList(String path) {
        return false;
    }

    public final InputFile openInput(String path) {
        Logger.write(MathUtil.concat(MathUtil.concat("Open: \"", path), "\""));

        StreamReader inputStream;
        inputStream  = new StreamReader();
        inputStream.stream = MidletHolder.app.getClass().getResourceAsStream(path);
        
        // A missing resource returns null after the open attempt has been logged.
        if (inputStream.stream == null)
            return null;

        // Preloads the first byte, because readByte hands back the byte read ahead.
        inputStream.advance();
        return inputStream;
    }

    public final OutputFile openOutput(String path) {
        return null;
    }

    public final boolean canExist(String path) {
        if (Labels.equals(path, "/"))
            return true;

        return false;
    }

    public final FileNode openDirectory(String path) {
        return null;
    }
}
