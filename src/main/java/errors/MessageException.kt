/*
 * Throwable that requires a non-null message and takes no cause.
 */
package errors

class MessageException(message: String) : Throwable(message)
