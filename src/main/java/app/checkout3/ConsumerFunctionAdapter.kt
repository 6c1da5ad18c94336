package app.checkout3

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Passes each value to a Kotlin function, as an Rx consumer or as an Rx mapping function */
class ConsumerFunctionAdapter<T : Any, R : Any>(
    val type: Int,
    val function: (T) -> R
) : Consumer<T>, Function<T, R> {

    /**
     * As a consumer the function's result is discarded; only its side effects count.
     */
    override fun accept(response: T) {
        function(response)
    }

    override fun apply(response: T): R = function(response)
}
