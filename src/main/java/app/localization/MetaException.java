/*
 * Checked exception that carries only a message and adds no fields or behavior of its own beyond
 * Exception.
 */
package app.localization;

public class MetaException extends Exception {
    public MetaException(String message) {
        super(message);
    }
}
