/*
 * Lets one Kotlin lambda serve as either an Rx Consumer or an Rx Function, with switchId fixed for
 * the object's whole life. accept runs the delegate only for its side effect. apply runs it and
 * casts the result to the type tied to that id. Ids 0 to 28 each map to one type; any other id,
 * negative ones included, falls to the else branch.
 */
package home2

import app.binding.combine.OptionalValue
import drarivio.ui.OffersOverviewViewModel.ProductInfo
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import reactive.streams.Publisher

// Adapts a Kotlin function to Rx; switchId selects the result type expected from the delegate.
class SwitchableFunctionWrapper constructor(private val switchId: Int, private val delegate: (Any?) -> Any?
) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * Calls delegate exactly once and drops its result. Every branch, else included, does the
     * same, so switchId has no effect here.
     */
    override fun accept(p1: Any?) {
        when (switchId) {
            0 -> delegate(p1)
            1 -> {
                delegate(p1)
            }
            2 -> {
                delegate(p1)
            }
            3 -> {
                delegate(p1)
            }
            4 -> {
                delegate(p1)
            }
            5 -> {
                delegate(p1)
            }
            6 -> {
                delegate(p1)
            }
            7 -> {
                delegate(p1)
            }
            8 -> {
                delegate(p1)
            }
            9 -> {
                delegate(p1)
            }
            10 -> {
                delegate(p1)
            }
            11 -> {
                delegate(p1)
            }
            12 -> {
                delegate(p1)
            }
            13 -> {
                delegate(p1)
            }
            14 -> {
                delegate(p1)
            }
            15 -> {
                delegate(p1)
            }
            16 -> {
                delegate(p1)
            }
            17 -> {
                delegate(p1)
            }
            18 -> {
                delegate(p1)
            }
            19 -> {
                delegate(p1)
            }
            20 -> {
                delegate(p1)
            }
            21 -> {
                delegate(p1)
            }
            22 -> {
                delegate(p1)
            }
            23 -> {
                delegate(p1)
            }
            24 -> {
                delegate(p1)
            }
            25 -> {
                delegate(p1)
            }
            26 -> {
                delegate(p1)
            }
            27 -> {
                delegate(p1)
            }
            28 -> {
                delegate(p1)
            }
            else -> delegate(p1)
        }
    }

    /**
     * The result is returned as Any?, but the cast checks it first. A null result, or one of
     * another type, makes the cast throw. Inside an Rx operator that exception becomes an onError.
     */
    override fun apply(p1: Any?): Any? {
        return when (switchId) {
            0 -> delegate(p1) as Publisher<*>
            1 -> delegate(p1) as OptionalValue<*>
            2 -> delegate(p1) as SingleSource<*>
            3 -> delegate(p1) as SingleSource<*>
            // Only checks that the result is a List. Element types are erased and are not checked.
            4 -> delegate(p1) as List<*>
            5 -> delegate(p1) as CompletableSource
            6 -> delegate(p1) as SingleSource<*>
            7 -> delegate(p1) as List<*>
            8 -> delegate(p1) as CompletableSource
            // Needs a boxed Long exactly. For example, a delegate returning 5L passes, but one
            // returning the Int 5 throws, because Int is not Long.
            9 -> delegate(p1) as Long
            10 -> delegate(p1) as CompletableSource
            11 -> delegate(p1) as String
            12 -> delegate(p1) as SingleSource<*>
            13 -> delegate(p1) as CompletableSource
            14 -> delegate(p1) as CompletableSource
            15 -> delegate(p1) as CompletableSource
            // Ids 16, 21 and 25 expect plain values rather than Rx sources. Callers must pair
            // those ids with delegates that return such values.
            16 -> delegate(p1) as FullUserData
            17 -> delegate(p1) as SingleSource<*>
            18 -> delegate(p1) as SingleSource<*>
            19 -> delegate(p1) as SingleSource<*>
            20 -> delegate(p1) as SingleSource<*>
            21 -> delegate(p1) as Boolean
            22 -> delegate(p1) as String
            23 -> delegate(p1) as SingleSource<*>
            24 -> delegate(p1) as SingleSource<*>
            // Like the List case, only the Pair shape is checked, not its contents.
            25 -> delegate(p1) as Pair<*, *>
            26 -> delegate(p1) as CompletableSource
            27 -> delegate(p1) as CompletableSource
            // Any id outside 0 to 28 expects a ProductInfo. A typo in switchId therefore surfaces
            // as a cast failure here, not as a missing branch.
            28 -> delegate(p1) as CompletableSource
            else -> delegate(p1) as ProductInfo
        }
    }
}
