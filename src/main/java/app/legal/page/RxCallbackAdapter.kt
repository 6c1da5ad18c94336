package app.legal.page

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Lets a Kotlin function be passed where Rx expects a Consumer or a Function. */
class RxCallbackAdapter<T : Any, R : Any>(
    private val callback: (T) -> R
) : Consumer<T>, Function<T, R> {

    /**
     * As a Consumer the callback's result is dropped; as a Function it is returned.
     */
    override fun accept(value: T) {
        callback(value)
    }

    override fun apply(value: T) = callback(value)
}
