package app.functions

import io.reactivex.functions.Consumer

/**
 * Hands each value to the given function. The index is the slot the callers' shared lambda class
 * used; the function passed in already is that branch, so the index is not read.
 */
class SwitchConsumer(private val index: Int, private val block: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
