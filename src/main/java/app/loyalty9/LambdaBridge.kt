/*
 * Adapts one Kotlin function from Any? to Any? to RxJava's Consumer and Function interfaces.
 * accept runs the function and drops its result, while apply runs it and casts the result to the
 * type that kind selects. A caller must pick the kind whose cast fits what its lambda returns,
 * because the kind number is the only thing tying a call site to that type.
 */
package app.loyalty9

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.feature.lists.models.ListDetailsRequest
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import profile.ProfileMenuConfig
import app.loyalty14.LoyaltyValidationV2
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

/**
 * kind and function are fixed at construction and shared by both interfaces, but only apply reads
 * kind.
 */
class LambdaBridge(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?>, Function<Any, Any?> {
    override fun accept(p0: Any?) {
        // Only an else branch exists, so every kind invokes the function the same way, and any
        // exception it throws reaches the RxJava caller unchanged.
        when (kind) {
            else -> function.invoke(p0)
        }
    }

    /**
     * Each kind casts the result to a fixed type. Null always passes, and a non-null result of
     * another type throws ClassCastException. Kinds outside 0–28 use the CompletableSource cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any? =
        when (kind) {
            // RequestPriroTroCardUseCase relies on kind 0 returning the Boolean it computes.
            0 -> function.invoke(p0) as Boolean?
            1 -> function.invoke(p0) as CompletableSource?
            2 -> function.invoke(p0) as LoyaltyValidationV2?
            3 -> function.invoke(p0) as ProfileMenuConfig?
            4 -> function.invoke(p0) as SingleSource<*>?
            5 -> function.invoke(p0) as Unit?
            6 -> function.invoke(p0) as CompletableSource?
            7 -> function.invoke(p0) as SingleSource<*>?
            8 -> function.invoke(p0) as SingleSource<*>?
            9 -> function.invoke(p0) as String?
            10 -> function.invoke(p0) as SingleSource<*>?
            11 -> function.invoke(p0) as CompletableSource?
            12 -> function.invoke(p0) as CompletableSource?
            13 -> function.invoke(p0) as SingleSource<*>?
            14 -> function.invoke(p0) as SingleSource<*>?
            15 -> function.invoke(p0) as CompletableSource?
            16 -> function.invoke(p0) as SingleSource<*>?
            17 -> function.invoke(p0) as CompletableSource?
            18 -> function.invoke(p0) as SingleSource<*>?
            19 -> function.invoke(p0) as String?
            20 -> function.invoke(p0) as SingleSource<*>?
            21 -> function.invoke(p0) as SingleSource<*>?
            22 -> function.invoke(p0) as CompletableSource?
            23 -> function.invoke(p0) as Int?
            24 -> function.invoke(p0) as ObservableSource<*>?
            25 -> function.invoke(p0) as SingleSource<*>?
            26 -> function.invoke(p0) as ListDetailsRequest?
            27 -> function.invoke(p0) as FetchRequest.Sync?
            28 -> function.invoke(p0) as CompletableSource?

            else -> function.invoke(p0) as CompletableSource?
        }
}
