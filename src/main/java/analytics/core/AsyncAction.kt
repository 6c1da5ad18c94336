package analytics.core

/**
 * Does work for item and signals completion through callback.
 */
interface AsyncAction<T> {
    fun execute(item: T, callback: () -> Unit)
}
