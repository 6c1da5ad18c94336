/*
 * HTTP error whose message adds the root cause's message, and whose stack trace is its own frames
 * followed by the root cause's frames.
 */
package be.dralera.core.errors

data class GenericHttpError(
    val matchCode: Int,
    val itemMessage: String,
    val rootCause: Exception?,
) : LoggingException(
    itemMessage + ". Caused by : " + rootCause?.message,
) {
    init {
        updateStackTrace(stackTrace)
    }

    fun updateStackTrace(stackTrace: Array<StackTraceElement>) {
        val mutableStackTrace = stackTrace.toMutableList()
        // A null rootCause leaves the trace unchanged, and the message then ends in the text
        // "null".
        rootCause?.stackTrace?.let(mutableStackTrace::addAll)
        setStackTrace(mutableStackTrace.toTypedArray())
    }
}
