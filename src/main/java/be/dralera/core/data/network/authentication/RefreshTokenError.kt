package be.dralera.core.data.network.authentication

import be.dralera.core.errors.LoggingException

/**
 * Merges the original root cause exception StackTrace with the stack trace from this error.
 */
class RefreshTokenError(
    private val rootCause: Throwable,
    errorMessage: String,
) : LoggingException(errorMessage) {
    /**
     * Runs once at construction, so the reported trace is this error's own frames followed by
     * rootCause's frames.
     */
    init {
        updateStackTrace(stackTrace)
    }

    /**
     * Appends rootCause's frames to whatever array is passed, so calling it again with the current
     * trace adds those frames a second time.
     */
    fun updateStackTrace(stackTrace: Array<StackTraceElement>) {
        this.stackTrace =
            stackTrace.toMutableList()
                .apply {
                    addAll(rootCause.stackTrace)
                }
                .toTypedArray()
    }
}
