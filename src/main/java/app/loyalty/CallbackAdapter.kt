/*
 * Wraps one callback so it can act as an RxJava Consumer, which drops the callback's result, or as
 * a Function, which returns it.
 */
package app.loyalty

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

internal class CallbackAdapter<T : Any, R : Any>(
    private val kind: Int,
    private val callback: (T) -> R,
) : Consumer<T>, Function<T, R> {
    override fun accept(t: T) {
        callback(t)
    }

    override fun apply(t: T): R {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0, 12, 13, 25, 26, 27, 28 -> callback(t) as R
            1 -> callback(t) as R
            2 -> callback(t) as R
            11, 14, 24 -> callback(t) as R
            16 -> callback(t) as R
            20 -> callback(t) as R
            21 -> callback(t) as R
            22 -> callback(t) as R
            else -> callback(t) as R
        }
    }
}
