package app.cart2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Every kind forwards to the wrapped function in the same way.
class LambdaAdapter<T, R>(val kind: Int, val function: (T) -> R) : Consumer<T>, Function<T, R> {

    override fun apply(t: T & Any): R = function(t)
    /**
     * When used as a Consumer, the function's result is discarded.
     */
    override fun accept(t: T) { function(t) }
}
