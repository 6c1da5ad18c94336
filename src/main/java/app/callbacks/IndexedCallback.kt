package app.callbacks

import io.reactivex.functions.Consumer

/**
 * Hands each value (a result, or the Disposable of a subscription) to the given function. The
 * index is the slot of the callers' shared lambda class and is not read.
 */
class IndexedCallback(private val index: Int, private val block: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
