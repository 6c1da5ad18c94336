/*
 * Wraps one untyped Kotlin function so it can be handed to RxJava either as a Consumer or as a
 * Function. The interface the caller uses decides the path: accept runs the function and drops its
 * result, while apply runs it and casts the result to the type the tag names.
 */
package app.velsario

import app.charity2.PointsBalanceDataDto
import app.loyalty14.LoyaltyValidationV2
import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.SingleSource
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery

// Adapts a function to a consumer or mapper; the tag selects the result type expected from apply.
class FunctionConsumer(
    private val tag: Int,
    private val function: Function1<
        Any?,
        Any?
    >
) : Consumer<Any?>,
    Function<Any?, Any?> {
    /**
     * Any return value is discarded, and the tag is not read here.
     */
    override fun accept(t: Any?) {
        this.function(t)
    }

    override fun apply(t: Any?): Any? {
        // Each cast throws when the function returns another type, so a tag must match the
        // function it is paired with; for example tag 1 with a function returning a Single fails
        // here. A null result fails every cast, since no target type is nullable.
        return when (this.tag) {
            0 -> this.function(t) as SingleSource<*>
            1 -> this.function(t) as CompletableSource
            2 -> this.function(t) as CompletableSource
            3 -> this.function(t) as SingleSource<*>
            4 -> this.function(t) as CompletableSource
            5 -> this.function(t) as SingleSource<*>
            6 -> this.function(t) as SingleSource<*>
            7 -> this.function(t) as SingleSource<*>
            // Tags 8, 20, 24, 25 and 27 expect plain values rather than Rx sources.
            8 -> this.function(t) as LoyaltyValidationV2
            9 -> this.function(t) as SingleSource<*>
            10 -> this.function(t) as SingleSource<*>
            11 -> this.function(t) as SingleSource<*>
            12 -> this.function(t) as CompletableSource
            13 -> this.function(t) as SingleSource<*>
            14 -> this.function(t) as SingleSource<*>
            15 -> this.function(t) as CompletableSource
            16 -> this.function(t) as SingleSource<*>
            17 -> this.function(t) as SingleSource<*>
            18 -> this.function(t) as SingleSource<*>
            19 -> this.function(t) as CompletableSource
            20 -> this.function(t) as Triple<*, *, *>
            21 -> this.function(t) as CompletableSource
            22 -> this.function(t) as SingleSource<*>
            23 -> this.function(t) as SingleSource<*>
            24 -> this.function(t) as PointsBalanceDataDto
            25 -> this.function(t) as Boolean
            26 -> this.function(t) as SingleSource<*>
            27 -> this.function(t) as OfferActionQuery
            // Tag 28 and every tag outside 0 to 28, negatives included, expect a SingleSource.
            28 -> this.function(t) as SingleSource<*>
            else -> this.function(t) as SingleSource<*>
        }
    }
}
