package analytics.core

/**
 * Does work for item and signals completion through callback; callers that need no signal pass
 * null or leave it out.
 */
interface AsyncAction<T> {
    fun execute(item: T, callback: (() -> Unit)? = null)

    // The name that callers from the other version of this interface use; it does the same work.
    fun track(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

    // The name the recipes screens use; it does the same work.
    fun asyncExecute(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

    // The names the analytics event router calls per area; each does the same work.
    fun sync(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

    fun asyncDefaultCtx(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

    fun asyncDefaultContext(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

    fun asyncAInLoadingState(item: T, callback: (() -> Unit)? = null) = execute(item, callback)

}
