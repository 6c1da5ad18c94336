/*
 * Checked exception for event history errors, carrying a message, an underlying cause, or both.
 */
package app.eventhistory;

public final class EventHistoryException extends Exception {
    public EventHistoryException(String message) {
        super(message);
    }

    public EventHistoryException(String message, Throwable cause) {
        super(message, cause);
    }

    public EventHistoryException(Throwable cause) {
        super(cause);
    }
}
