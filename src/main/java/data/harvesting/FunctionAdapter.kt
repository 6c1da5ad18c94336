/*
 * Wraps a receiver lambda so it can serve both as an RxJava Consumer, which discards the result,
 * and as a Function.
 */
package data.harvesting

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionAdapter<T, R>(
    val kind: Int,
    val function: T.() -> R,
) : Consumer<T>, Function<T, R> {
    override fun accept(t: T) {
        function.invoke(t)
    }

    override fun apply(t: T & Any): R {
        return function.invoke(t)
    }
}
