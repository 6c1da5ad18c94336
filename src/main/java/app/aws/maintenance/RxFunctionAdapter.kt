package app.aws.maintenance

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Function and Consumer. The kind only tells the call sites
 * apart; every kind forwards to the function in the same way, and as a Consumer the result is
 * dropped.
 */
class RxFunctionAdapter<T : Any, R : Any>(val kind: Int, val function: (T) -> R) :
    Consumer<T>,
    Function<T, R> {

    override fun accept(t: T) {
        function(t)
    }

    override fun apply(t: T): R = function(t)
}
