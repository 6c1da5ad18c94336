/*
 * Supplies one shared stackless exception instance whose stack trace is set to the empty array.
 */
package barcode.writer;

public final class PrebuiltException extends StacklessException {

    public static final PrebuiltException instance = new PrebuiltException();

    static {
        instance.setStackTrace(emptyStackTrace);
    }
}
