package app.talsarel

import io.reactivex.functions.BiConsumer

/**
 * Wrapper for [Function2] to be used as a two-argument consumer callback
 */
class ConsumerAdapter(
    private val function: Function2<Any?, Any?, Unit>
) : BiConsumer<Any?, Any?> {

    /**
     * Forwards both arguments unchanged and in the same order to the wrapped function.
     */
    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
