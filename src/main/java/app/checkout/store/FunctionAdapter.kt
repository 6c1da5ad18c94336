/*
 * Wraps a Kotlin one-argument function so it can be used as an RxJava Function or Consumer. As a
 * Function, apply invokes the wrapped function and, for some kind codes, casts the result to a
 * fixed type. As a Consumer, accept invokes it and drops the result. The kind given at
 * construction picks which cast applies.
 */
package app.checkout.store

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.order.TrackTrace
import be.dralera.core.model.dto.promowidget.PromoWidgetState

/*
  Java interop for Kotlin higher-order funcions
*/
class FunctionAdapter(
    private val kind: Int,
    private val function: Function1<Any, Any>
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(value: Any): Any {
        // Each cast only checks the result, and a mismatch throws ClassCastException here. Kinds
        // 4, 6–10, 15–17 and 20–28 pass the result through unchecked, and any code outside 0–28
        // requires a String.
        return when (kind) {
            0 -> function.invoke(value) as Route
            1 -> function.invoke(value) as Boolean
            2 -> function.invoke(value) as List<*>
            3 -> function.invoke(value) as TrackTrace
            4 -> function.invoke(value)
            5 -> function.invoke(value) as PromoWidgetState
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            8 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value) as List<*>
            12 -> function.invoke(value) as Boolean
            13 -> function.invoke(value) as Boolean
            14 -> function.invoke(value) as Boolean
            15 -> function.invoke(value)
            16 -> function.invoke(value)
            17 -> function.invoke(value)
            18 -> function.invoke(value) as Int
            19 -> function.invoke(value) as Boolean
            20 -> function.invoke(value)
            21 -> function.invoke(value)
            22 -> function.invoke(value)
            23 -> function.invoke(value)
            24 -> function.invoke(value)
            25 -> function.invoke(value)
            26 -> function.invoke(value)
            27 -> function.invoke(value)
            28 -> function.invoke(value)
            else -> function.invoke(value) as String
        }
    }

    /**
     * Kind is ignored here because the return value is discarded.
     */
    override fun accept(value: Any) {
        function.invoke(value)
    }
}
