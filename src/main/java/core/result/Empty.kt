package core.result

/**
 * A load that produced nothing to show; callers use it instead of an error.
 */
object Empty : LoadOutcome<Nothing>()
