package core.result

/**
 * Outcome of a load: Success with data, Failure with its reason, or Empty when there is nothing.
 */
sealed class LoadOutcome<out T>
