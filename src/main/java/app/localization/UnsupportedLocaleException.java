/*
 * MetaException subtype for an unsupported locale that carries only a message.
 */
package app.localization;

public final class UnsupportedLocaleException extends MetaException {
    public UnsupportedLocaleException(String message) {
        super(message);
    }
}
