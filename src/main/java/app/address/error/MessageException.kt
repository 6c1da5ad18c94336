/*
 * Detailed app error whose only content is an optional message.
 */
package app.address.error

class MessageException(override val message: String?) : AppException.DetailedException(message)
