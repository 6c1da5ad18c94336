/*
 * Lets one plain Kotlin function be handed to RxJava both where a value is mapped and where a
 * value is only consumed. Both apply and accept pass the incoming value, null included, straight
 * to the wrapped function; they differ only in whether its result comes back. Nothing is cached
 * between calls, so the same wrapper can be invoked any number of times, and the function's own
 * side effects run on each call.
 */
package app.productdetails

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Wraps one function so it can serve as both Consumer and Function. The index is kept, but every branch,
 * including else, runs the same function. Any index behaves the same, even a negative one or one
 * above 28.
 */
class FunctionDispatcherConsumer(
    private val index: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Returns whatever the wrapped function returns, null included; no branch catches anything, so
     * an exception from the function reaches the caller unchanged.
     */
    override fun apply(t: Any?): Any? {
        return when (index) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            23 -> function.invoke(t)
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t)
            27 -> function.invoke(t)
            28 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    /**
     * Calls the wrapped function only for its side effects and discards the value it returns; any
     * exception still reaches the caller.
     */
    override fun accept(t: Any?) {
        when (index) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            23 -> function.invoke(t)
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t)
            27 -> function.invoke(t)
            28 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
