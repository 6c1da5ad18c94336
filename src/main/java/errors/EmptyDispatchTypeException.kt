package errors

/**
 * Thrown when a cart arrives with an empty dispatch type, so no banner service can be chosen.
 */
class EmptyDispatchTypeException(message: String) : IllegalStateException(message)
