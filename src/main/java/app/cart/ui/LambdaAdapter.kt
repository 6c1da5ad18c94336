/*
 * Adapts one Kotlin function taking Any? into both RxJava's Function and Consumer, so the same
 * wrapper can map values or consume them. The index is fixed at construction. accept ignores it,
 * and apply uses it only to pick the type the function's result is cast to. CartDataLoadedLambda
 * builds one with index 9 as an error consumer, and CartLoadRunnable builds one with index 10 as a
 * success consumer.
 */
package app.cart.ui

import app.model.params.PartnerDataParams
import app.vat.VatValidationResult
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class LambdaAdapter(val index: Int, val function: (Any?) -> Any?) : Function<Any, Any>, Consumer<Any> {

    /**
     * Every branch, else included, calls function with the value and drops its result, so
     * consumption is the same for any index. Exceptions thrown by function propagate to the
     * caller.
     */
    override fun accept(p0: Any) {
        when (index) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            2 -> function.invoke(p0)
            3 -> function.invoke(p0)
            4 -> function.invoke(p0)
            5 -> function.invoke(p0)
            6 -> function.invoke(p0)
            7 -> function.invoke(p0)
            8 -> function.invoke(p0)
            9 -> function.invoke(p0)
            10 -> function.invoke(p0)
            11 -> function.invoke(p0)
            12 -> function.invoke(p0)
            13 -> function.invoke(p0)
            14 -> function.invoke(p0)
            15 -> function.invoke(p0)
            16 -> function.invoke(p0)
            17 -> function.invoke(p0)
            18 -> function.invoke(p0)
            19 -> function.invoke(p0)
            20 -> function.invoke(p0)
            21 -> function.invoke(p0)
            22 -> function.invoke(p0)
            23 -> function.invoke(p0)
            24 -> function.invoke(p0)
            25 -> function.invoke(p0)
            26 -> function.invoke(p0)
            27 -> function.invoke(p0)
            28 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }

    /**
     * Casts the result to the type chosen by index, and the trailing !! turns a null result into a
     * NullPointerException. A result of another type throws ClassCastException. For example, index
     * 9 expects a VatValidationResult and index 10 a Boolean, while 29, 30 or any negative index
     * fall to else and expect a CompletableSource.
     */
    override fun apply(p0: Any): Any = when (index) {
        0 -> function.invoke(p0) as Boolean?
        1 -> function.invoke(p0) as OfferActionQuery?
        2 -> function.invoke(p0) as SingleSource<*>?
        3 -> function.invoke(p0) as CompletableSource?
        4 -> function.invoke(p0) as SingleSource<*>?
        5 -> function.invoke(p0) as List<*>?
        6 -> function.invoke(p0) as PartnerDataParams?
        7 -> function.invoke(p0) as SingleSource<*>?
        8 -> function.invoke(p0) as CompletableSource?
        9 -> function.invoke(p0) as VatValidationResult?
        10 -> function.invoke(p0) as Boolean?
        11 -> function.invoke(p0) as Boolean?
        12 -> function.invoke(p0) as CompletableSource?
        13 -> function.invoke(p0) as SingleSource<*>?
        14 -> function.invoke(p0) as SingleSource<*>?
        15 -> function.invoke(p0) as SingleSource<*>?
        16 -> function.invoke(p0) as ZenreTor?
        17 -> function.invoke(p0) as CompletableSource?
        18 -> function.invoke(p0) as SingleSource<*>?
        19 -> function.invoke(p0) as SingleSource<*>?
        20 -> function.invoke(p0) as SingleSource<*>?
        21 -> function.invoke(p0) as SingleSource<*>?
        22 -> function.invoke(p0) as SingleSource<*>?
        23 -> function.invoke(p0) as SingleSource<*>?
        24 -> function.invoke(p0) as SingleSource<*>?
        25 -> function.invoke(p0) as CompletableSource?
        26 -> function.invoke(p0) as CompletableSource?
        27 -> function.invoke(p0) as CompletableSource?
        28 -> function.invoke(p0) as SingleSource<*>?
        else -> function.invoke(p0) as CompletableSource?
    }!!
}
