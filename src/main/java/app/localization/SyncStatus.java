package app.localization;

// Possible result states of a request
public enum SyncStatus {
    /**
     * Declared first, so its ordinal is 0.
     */
    unknown,
    noRequestSent,
    success,
    readOnly,
}
