package errorscreen

/**
 * Implemented by the screens that show an error row in their list. The error row's holder keeps it
 * so the row's layout can report back to the screen that owns the list.
 */
interface ErrorItemContract {
    // Called by the error row's retry button; the screen reloads what failed.
    fun retry()
}
