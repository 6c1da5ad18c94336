/*
 * MetaException subtype that signals a failed load and carries only a message.
 */
package app.localization;

public final class LoadFailedException extends MetaException {
    public LoadFailedException(String message) {
        super(message);
    }
}
