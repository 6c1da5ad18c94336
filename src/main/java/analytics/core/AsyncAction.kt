package analytics.core

/**
 * Does work for item and signals completion through callback; callers that need no signal pass null.
 */
interface AsyncAction<T> {
    fun execute(item: T, callback: (() -> Unit)?)
}
