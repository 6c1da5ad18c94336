/*
 * Wraps one Kotlin function so it can serve both as an RxJava Consumer and as an RxJava Function.
 * accept runs the function for its side effects, and apply runs it and casts the result to the
 * class that type selects. This lets one adapter feed flatMap-style operators that expect single,
 * completable, maybe or publisher sources, as well as plain mappings.
 */
package app.drarivio.activation

import app.binding.combine.OptionalValue
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * type is fixed at construction and is read only by apply.
 */
class FunctionAdapter(
    private val type: Int,
    private val function: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * The function's return value is discarded here.
     */
    override fun accept(t: Any?) {
        function(t)
    }

    /**
     * Each type fixes the expected result class, and any other result throws ClassCastException.
     * Unlisted types, including negative ones, expect CompletableSource.
     */
    override fun apply(input: Any?): Any {
        // For example, type 8 with a function returning a Single fails the cast at call time
        // rather than at construction. Several types share the same target class, so only the list
        // below tells which value is valid for each.
        return when (type) {
            0 -> function(input) as SingleSource<*>
            // Types 1, 3, 9, 11 and 26 yield plain values (OptionalValue, List,
            // PartnerDetailsQuery) rather than reactive sources, so they suit map rather than
            // flatMap.
            1 -> function(input) as OptionalValue<*>
            2 -> function(input) as Publisher<*>
            3 -> function(input) as List<*>
            4 -> function(input) as SingleSource<*>
            5 -> function(input) as SingleSource<*>
            6 -> function(input) as SingleSource<*>
            7 -> function(input) as SingleSource<*>
            8 -> function(input) as CompletableSource
            9 -> function(input) as PartnerDetailsQuery
            10 -> function(input) as SingleSource<*>
            11 -> function(input) as OptionalValue<*>
            12 -> function(input) as SingleSource<*>
            13 -> function(input) as CompletableSource
            14 -> function(input) as CompletableSource
            15 -> function(input) as CompletableSource
            16 -> function(input) as CompletableSource
            17 -> function(input) as SingleSource<*>
            18 -> function(input) as CompletableSource
            19 -> function(input) as CompletableSource
            20 -> function(input) as SingleSource<*>
            21 -> function(input) as SingleSource<*>
            22 -> function(input) as MaybeSource<*>
            23 -> function(input) as CompletableSource
            24 -> function(input) as SingleSource<*>
            25 -> function(input) as SingleSource<*>
            26 -> function(input) as List<*>
            27 -> function(input) as SingleSource<*>
            28 -> function(input) as CompletableSource
            else -> function(input) as CompletableSource
        }
    }
}
