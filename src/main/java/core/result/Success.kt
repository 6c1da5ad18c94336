package core.result

/**
 * Represents a successful operation.
 *
 * Contains the resulting data of type [T].
 */
data class Success<T>(val data: T) : LoadOutcome<T>()
