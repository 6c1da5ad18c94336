package stubserver

/**
 * Thrown by a handler to answer with [status] and a hybris-style error body of [type] and
 * [message].
 */
class HttpError(val status: Int, val type: String, override val message: String) : RuntimeException(message)
