package app.localization;

/**
 * SQLite reads throw this only for corruption or illegal cursor state.
 */
public final class DatabaseException extends Exception {
    // Custom exception when the database is failing.
}
