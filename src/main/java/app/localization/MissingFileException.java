/*
 * Builds its message from an error code and a file name: 3 and "config" give "Error 3 - Could not
 * find config file!".
 */
package app.localization;

public final class MissingFileException extends MetaException {
    public MissingFileException(int errorCode, String fileName) {
        super(String.format("Error %d - Could not find %s file!", Integer.valueOf(errorCode), fileName));
    }
}
