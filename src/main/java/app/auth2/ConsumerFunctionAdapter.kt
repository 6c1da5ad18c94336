/*
 * Wraps one untyped callback so it can serve as an RxJava Function or Consumer. Both interfaces
 * forward the argument unchanged to the same callback. As a Function, the integer kind picks the
 * type the callback's result is cast to before it is returned. As a Consumer, the result is
 * ignored.
 */
package app.auth2

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.reference.Currency
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The kind is fixed at construction and is read on every apply call. Values 0 to 28 select a cast,
 * and any other value falls to the Int cast.
 */
internal class ConsumerFunctionAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : Function<Any, Any>,
    Consumer<Any?> {

    /**
     * The callback's return value is discarded, so any callback works here whatever it returns.
     */
    override fun accept(t: Any?) {
        callback(t)
    }

    // The cast only documents the result type expected by each caller kind.
    override fun apply(t: Any): Any =
        when (kind) {
            // TokenAuthInterceptor uses kind 0 with StringPredicate, whose Boolean result passes
            // this cast. A result of another type throws ClassCastException into the Rx stream.
            0 -> callback(t) as Boolean
            1 -> callback(t) as CompletableSource
            2 -> callback(t) as Map<*, *>
            3 -> callback(t) as SingleSource<*>
            4 -> callback(t) as SingleSource<*>
            5 -> callback(t) as SingleSource<*>
            6 -> callback(t) as CheckoutDefaultsInfo
            7 -> callback(t) as SingleSource<*>
            8 -> callback(t) as SingleSource<*>
            9 -> callback(t) as Float
            10 -> callback(t) as SingleSource<*>
            11 -> callback(t) as SingleSource<*>
            12 -> callback(t) as CompletableSource
            13 -> callback(t) as SingleSource<*>
            14 -> callback(t) as CompletableSource
            15 -> callback(t) as SingleSource<*>
            16 -> callback(t) as List<*>
            17 -> callback(t) as TrackedCategoryTree
            18 -> callback(t) as Boolean
            19 -> callback(t) as ObservableSource<*>
            20 -> callback(t) as CompletableSource
            21 -> callback(t) as Currency
            22 -> callback(t) as CompletableSource
            23 -> callback(t) as CompletableSource
            24 -> callback(t) as Boolean
            25 -> callback(t) as CompletableSource
            26 -> callback(t) as SingleSource<*>
            27 -> callback(t) as SingleSource<*>
            28 -> callback(t) as CompletableSource
            else -> callback(t) as Int
        }
}
