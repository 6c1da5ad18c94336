package core.result

/**
 * Represents a failed operation.
 *
 * Contains exception details describing the failure.
 */
data class Failure(val reason: Throwable) : LoadOutcome<Nothing>()
