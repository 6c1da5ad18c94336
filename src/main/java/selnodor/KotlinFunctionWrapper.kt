/*
 * Adapts one Kotlin lambda to both the RxJava Consumer and Function interfaces, with an integer
 * kind that picks the type the lambda's result is cast to when it is used as a Function. apply
 * runs the lambda and casts its result by kind, while accept runs the same lambda and drops the
 * result, so kind only matters on the apply path. The kind is fixed at construction, and one
 * instance can serve as either interface.
 */
package selnodor

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.reference.Currency
import app.binding.combine.OptionalValue
import validation.fields.InvalidField

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class KotlinFunctionWrapper(
    private val kind: Int,
    private val function: (Any) -> Any?
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Every target type is non-null, so a null result fails the cast, as does a result of the
     * wrong type. For example, kind 8 expects a Boolean, so a lambda returning a String throws
     * ClassCastException. Kinds outside 0 to 28, such as -1 or 29, fall through to the
     * SingleSource cast.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            0 -> function(p0) as SingleSource<*>
            1 -> function(p0) as SingleSource<*>
            2 -> function(p0) as SingleSource<*>
            3 -> function(p0) as OptionalValue<*>
            4 -> function(p0) as CompletableSource
            5 -> function(p0) as CompletableSource
            6 -> function(p0) as CompletableSource
            7 -> function(p0) as CompletableSource
            8 -> function(p0) as Boolean
            9 -> function(p0) as CompletableSource
            10 -> function(p0) as CompletableSource
            11 -> function(p0) as MaybeSource<*>
            12 -> function(p0) as Publisher<*>
            13 -> function(p0) as List<*>
            14 -> function(p0) as MaybeSource<*>
            15 -> function(p0) as CompletableSource
            16 -> function(p0) as SingleSource<*>
            17 -> function(p0) as List<*>
            18 -> function(p0) as List<*>
            19 -> function(p0) as Boolean
            20 -> function(p0) as Publisher<*>
            21 -> function(p0) as String
            22 -> function(p0) as Currency
            23 -> function(p0) as UserCart
            24 -> function(p0) as Boolean
            25 -> function(p0) as List<*>
            26 -> function(p0) as List<*>
            27 -> function(p0) as ObservableSource<*>
            28 -> function(p0) as InvalidField
            else -> function(p0) as SingleSource<*>
        }
    }

    override fun accept(p0: Any) {
        // Every branch, else included, makes the same call and ignores the result, so all kinds
        // behave alike here and no cast can fail.
        when (kind) {
            0 -> function(p0)
            1 -> function(p0)
            2 -> function(p0)
            3 -> function(p0)
            4 -> function(p0)
            5 -> function(p0)
            6 -> function(p0)
            7 -> function(p0)
            8 -> function(p0)
            9 -> function(p0)
            10 -> function(p0)
            11 -> function(p0)
            12 -> function(p0)
            13 -> function(p0)
            14 -> function(p0)
            15 -> function(p0)
            16 -> function(p0)
            17 -> function(p0)
            18 -> function(p0)
            19 -> function(p0)
            20 -> function(p0)
            21 -> function(p0)
            22 -> function(p0)
            23 -> function(p0)
            24 -> function(p0)
            25 -> function(p0)
            26 -> function(p0)
            27 -> function(p0)
            28 -> function(p0)
            else -> function(p0)
        }
    }
}
