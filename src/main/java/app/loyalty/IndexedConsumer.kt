package app.loyalty

import io.reactivex.functions.Consumer

/**
 * Hands each value (usually an error) to the given function. The index is the slot of the callers'
 * shared lambda class and is not read.
 */
class IndexedConsumer(private val index: Int, private val block: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
