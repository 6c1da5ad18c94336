/*
 * Exception for an HTTP failure whose message combines code, message, response body and root
 * cause. Its stack trace is its own frames followed by the root cause's frames.
 */
package be.dralera.core.errors

data class ServerUnavailableHttpException(
    val httpCode: Int?,
    val exceptionMessage: String?,
    val response: String?,
    val rootCause: Exception,
) : LoggingException(
    "HTTP $httpCode : $exceptionMessage with response: $response. Caused by : ${rootCause.message}",
) {
    init {
        updateStackTrace(stackTrace)
    }

    fun updateStackTrace(stackTrace: Array<StackTraceElement>) {
        val mutableStackTrace = stackTrace.toMutableList()
        mutableStackTrace.addAll(rootCause.stackTrace)
        setStackTrace(mutableStackTrace.toTypedArray())
    }
}
