package network.errors

/**
 * Base exception for API errors
 */
open class ApiException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
