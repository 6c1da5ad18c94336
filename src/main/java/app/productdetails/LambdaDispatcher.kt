/*
 * Lets one Kotlin lambda stand in for an RxJava Function or Consumer, with the index deciding only
 * how apply checks the lambda's result. accept ignores whatever the callback returns. apply casts
 * that result to the type tied to its index, so a callback returning a different type fails there
 * with a ClassCastException. Because every cast is nullable, a null result passes through
 * unchecked.
 */
package app.productdetails

import app.binding.combine.OptionalValue
import app.home.rows.HomeRowAdapter
import listitem.ListItem2
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

// Forwards every value to the callback; the index only selects the result type apply() expects.
class LambdaDispatcher(val index: Int, val callback: (Any?) -> Any?) : Function<Any, Any>, Consumer<Any?> {

    /**
     * All branches are identical, so the index has no effect here; the callback runs once and its
     * return value is dropped.
     */
    override fun accept(value: Any?) {
        when (index) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            4 -> callback.invoke(value)
            5 -> callback.invoke(value)
            6 -> callback.invoke(value)
            7 -> callback.invoke(value)
            8 -> callback.invoke(value)
            9 -> callback.invoke(value)
            10 -> callback.invoke(value)
            11 -> callback.invoke(value)
            12 -> callback.invoke(value)
            13 -> callback.invoke(value)
            14 -> callback.invoke(value)
            15 -> callback.invoke(value)
            16 -> callback.invoke(value)
            17 -> callback.invoke(value)
            18 -> callback.invoke(value)
            19 -> callback.invoke(value)
            20 -> callback.invoke(value)
            21 -> callback.invoke(value)
            22 -> callback.invoke(value)
            23 -> callback.invoke(value)
            24 -> callback.invoke(value)
            25 -> callback.invoke(value)
            26 -> callback.invoke(value)
            27 -> callback.invoke(value)
            28 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }

    /**
     * Used where an RxJava operator needs a mapping function; the index must match what the
     * callback really returns.
     */
    override fun apply(value: Any): Any? {
        // Indices outside 0..28, negatives included, fall to the else branch and expect a SingleSource.
        // The callback runs exactly once per call.
        val result = when (index) {
            // Several indices share a type, for example SingleSource at 1, 7 and 8. Generic casts
            // such as Pair<*, *> check only the outer class, so a Pair of any element types passes
            // index 0, while a List returned at index 0 throws.
            0 -> callback.invoke(value) as Pair<*, *>?
            1 -> callback.invoke(value) as SingleSource<*>?
            2 -> callback.invoke(value) as List<*>?
            3 -> callback.invoke(value) as OptionalValue<*>?
            4 -> callback.invoke(value) as Pair<*, *>?
            5 -> callback.invoke(value) as String?
            6 -> callback.invoke(value) as ObservableSource<*>?
            7 -> callback.invoke(value) as SingleSource<*>?
            8 -> callback.invoke(value) as SingleSource<*>?
            9 -> callback.invoke(value) as Boolean?
            10 -> callback.invoke(value) as CompletableSource?
            11 -> callback.invoke(value) as SingleSource<*>?
            12 -> callback.invoke(value) as SingleSource<*>?
            13 -> callback.invoke(value) as HomeRowAdapter.QuantityUpdate?
            14 -> callback.invoke(value) as SingleSource<*>?
            15 -> callback.invoke(value) as SingleSource<*>?
            16 -> callback.invoke(value) as String?
            17 -> callback.invoke(value) as SingleSource<*>?
            18 -> callback.invoke(value) as OptionalValue<*>?
            19 -> callback.invoke(value) as List<*>?
            20 -> callback.invoke(value) as SingleSource<*>?
            21 -> callback.invoke(value) as Boolean?
            22 -> callback.invoke(value) as Boolean?
            23 -> callback.invoke(value) as ListItem2?
            24 -> callback.invoke(value) as SingleSource<*>?
            25 -> callback.invoke(value) as Publisher<*>?
            26 -> callback.invoke(value) as SingleSource<*>?
            27 -> callback.invoke(value) as CompletableSource?
            28 -> callback.invoke(value) as SingleSource<*>?
            else -> callback.invoke(value) as SingleSource<*>?
        }
        // The cast only checks the type; the same object the callback produced is returned
        // unchanged.
        return result
    }
}
