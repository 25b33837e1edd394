/*
 * Parses a key-value text resource byte by byte and passes each pair to an OptionHandler.
 * readConfig runs a state machine with six states. State 0 is leading space or a line start, 1 the
 * key, 2 spaces after the key, 3 spaces after '=', 4 the value and 5 a comment. A missing resource
 * or a malformed line returns false, and parsing stops at that line. Any exception thrown inside
 * is rethrown without being wrapped.
 */
package unnamed;

public final class ConfigLoader {

    // Reads "key = value" lines; '#' starts a comment line.
    public static boolean readConfig(String filename, OptionHandler handler) {
        try {
            ByteResource resource = Storage.openByteResource(filename);
            if (resource == null) {
                return false;
            }
            // key and value are rebuilt one character at a time through Strings.appendChar.
            String key = "";
            String value = "";
            int state = 0;
            // An empty resource counts as success with no entries.
            if (resource.atEnd()) {
                return true;
            }
            do {
                // Each byte becomes one char directly, so a multi-byte character arrives as
                // several separate characters.
                char character = (char) resource.readByte();
                int currentState = state;

                switch (state) {
                    case 0:
                        // State 0 skips newlines and spaces and enters comment state on '#'. Any
                        // other character starts a key, including control characters other than
                        // newline.
                        if (character < '\u0020') {
                            if (character == '\n') {
                                continue;
                            }
                        } else if (character < '#') {
                            if (character == ' ') {
                                continue;
                            }
                        } else if (character == '#') {
                            state = 5;
                            continue;
                        }
                        state = 1;
                        key = Strings.appendChar("", character);
                        continue;
                    case 1:
                        // A newline inside a key means the line has no '=', so the whole read
                        // returns false.
                        if (character < '\u0020') {
                            if (character == '\n') {
                                return false;
                            }
                        } else if (character < '=') {
                            // Only space and '=' end a key, so tabs or carriage returns become
                            // part of it.
                            if (character == ' ') {
                                state = 2;
                                continue;
                            }
                        } else if (character == '=') {
                            state = 3;
                            continue;
                        }
                        key = Strings.appendChar(key, character);
                        continue;
                    case 2:
                        if (character < '\u0020') {
                            if (character == '\n') {
                                return false;
                            }
                        } else if (character < '=') {
                            if (character == ' ') {
                                continue;
                            }
                        } else if (character == '=') {
                            state = 3;
                            continue;
                        }
                        // After a key's trailing spaces only more spaces or '=' may follow, so
                        // keys cannot contain inner spaces.
                        return false;
                    case 3:
                        // A line ending right after '=' has an empty value and is rejected with
                        // false.
                        if (character < '\u0020') {
                            if (character == '\n') {
                                return false;
                            }
                        } else if (character == ' ') {
                            continue;
                        }
                        value = Strings.appendChar("", character);
                        state = 4;
                        continue;
                    case 4:
                        // A carriage return before the newline is kept at the end of the value.
                        if (character != '\n') {
                            value = Strings.appendChar(value, character);
                        }
                        // The entry is delivered on a newline or on the last byte, so a file
                        // without a final newline still yields its last pair.
                        if (resource.atEnd() || character == '\n') {
                            handler.onEntry(key, value);
                            state = 0;
                        }
                        continue;
                    case 5:
                        if (character == '\n') {
                            state = 0;
                        }
                        continue;
                    default:
                        throw new Exception(Text.valueOf(currentState));
                }
            } while (!resource.atEnd());
            // A one-character last value ends the file in state 4 before state 4 ran.
            if (state == 4) {
                handler.onEntry(key, value);
            }

            // A file that ends inside a key or just after '=' still returns true, and that
            // incomplete pair is dropped.
            return true;
        } catch (Throwable thrown) {
            // Checked exceptions, including the Exception from the default branch, leave
            // unchecked, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Nothing is ever returned; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)" so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
