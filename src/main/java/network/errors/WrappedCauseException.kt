package network.errors

/**
 * Keeps the original error object; it is also used as the cause when it is a [Throwable].
 */
class WrappedCauseException(message: String?, val originalCause: Any?) :
    ApiException(message, originalCause as? Throwable)
