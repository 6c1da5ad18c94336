package app.functions

import io.reactivex.functions.BiConsumer

/**
 * Hands the value and the error of a terminal event (one of them null) to the given function. The
 * index is the slot of the callers' shared lambda class and is not read.
 */
class SwitchCallback(private val block: Function2<*, *, *>, private val index: Int) : BiConsumer<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?, error: Any?) {
        (block as (Any?, Any?) -> Any?).invoke(value, error)
    }
}
