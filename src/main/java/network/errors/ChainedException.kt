/*
 * Wraps a message and an underlying cause, and either may be null.
 */
package network.errors

class ChainedException(message: String?, cause: Throwable?) : ApiException(message, cause)
