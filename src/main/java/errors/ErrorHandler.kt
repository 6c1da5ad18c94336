package errors

/**
 * Receives the errors of a screen's streams and decides what the user sees.
 */
interface ErrorHandler {

    fun handleError(throwable: Throwable)
}
