/*
 * Wraps one Kotlin lambda so that RxJava can use it wherever a Consumer or a mapping Function is
 * expected. The same instance serves both roles: accept runs the lambda only for its side effects,
 * and apply runs it and returns its result. The index field is fixed at construction. It only
 * changes what apply does, where it picks the type that the result must have.
 */
package app.loyalty

import garvitec.GarviTecViewModel
import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Consumer and mapping function that hands every value to [delegate];
 * [index] selects which result type the mapped value is cast to.
 */
class DelegatingAdapter(
    @JvmField val index: Int,
    @JvmField val delegate: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any, Any?> {

    /**
     * Runs the delegate and drops whatever it returns. Every branch, else included, makes the same
     * call, so any index, even a negative one, behaves the same way here.
     */
    override fun accept(it: Any?) {
        when (index) {
            0 -> delegate.invoke(it)
            1 -> delegate.invoke(it)
            2 -> delegate.invoke(it)
            3 -> delegate.invoke(it)
            4 -> delegate.invoke(it)
            5 -> delegate.invoke(it)
            6 -> delegate.invoke(it)
            7 -> delegate.invoke(it)
            8 -> delegate.invoke(it)
            9 -> delegate.invoke(it)
            10 -> delegate.invoke(it)
            11 -> delegate.invoke(it)
            12 -> delegate.invoke(it)
            13 -> delegate.invoke(it)
            14 -> delegate.invoke(it)
            15 -> delegate.invoke(it)
            16 -> delegate.invoke(it)
            17 -> delegate.invoke(it)
            18 -> delegate.invoke(it)
            19 -> delegate.invoke(it)
            20 -> delegate.invoke(it)
            21 -> delegate.invoke(it)
            22 -> delegate.invoke(it)
            23 -> delegate.invoke(it)
            24 -> delegate.invoke(it)
            25 -> delegate.invoke(it)
            26 -> delegate.invoke(it)
            27 -> delegate.invoke(it)
            28 -> delegate.invoke(it)
            else -> delegate.invoke(it)
        }
    }

    /**
     * Returns the delegate's result unchanged after a cast chosen by index. The cast only checks
     * the type, so a mismatch throws ClassCastException at this step instead of later in the
     * stream. Null passes through because every target type is nullable.
     */
    override fun apply(it: Any): Any? {
        return when (index) {
            // Example: index 5 expects a List, so a delegate that returns a SingleSource fails at
            // its cast. Any index outside 0 to 28 takes the else branch and is checked as a
            // SingleSource, the same as index 0.
            0 -> delegate.invoke(it) as SingleSource<*>?
            1 -> delegate.invoke(it) as SingleSource<*>?
            2 -> delegate.invoke(it) as Pair<*, *>?
            3 -> delegate.invoke(it) as SingleSource<*>?
            4 -> delegate.invoke(it) as CompletableOnSubscribe?
            5 -> delegate.invoke(it) as List<*>?
            6 -> delegate.invoke(it) as SingleSource<*>?
            7 -> delegate.invoke(it) as SingleSource<*>?
            8 -> delegate.invoke(it) as SingleSource<*>?
            9 -> delegate.invoke(it) as Pair<*, *>?
            10 -> delegate.invoke(it) as CompletableOnSubscribe?
            11 -> delegate.invoke(it) as SingleSource<*>?
            12 -> delegate.invoke(it) as CompletableOnSubscribe?
            13 -> delegate.invoke(it) as GarviTecRequest?
            14 -> delegate.invoke(it) as GarviTecViewModel.Card?
            15 -> delegate.invoke(it) as List<*>?
            16 -> delegate.invoke(it) as CompletableOnSubscribe?
            17 -> delegate.invoke(it) as CompletableOnSubscribe?
            18 -> delegate.invoke(it) as CompletableOnSubscribe?
            19 -> delegate.invoke(it) as CompletableOnSubscribe?
            20 -> delegate.invoke(it) as CompletableOnSubscribe?
            21 -> delegate.invoke(it) as List<*>?
            22 -> delegate.invoke(it) as SingleSource<*>?
            23 -> delegate.invoke(it) as List<*>?
            24 -> delegate.invoke(it) as Completable?
            25 -> delegate.invoke(it) as SingleSource<*>?
            26 -> delegate.invoke(it) as OptionalValue<*>?
            27 -> delegate.invoke(it) as List<*>?
            28 -> delegate.invoke(it) as DirectionsApiRouteRequest?
            else -> delegate.invoke(it) as SingleSource<*>?
        }
    }
}
