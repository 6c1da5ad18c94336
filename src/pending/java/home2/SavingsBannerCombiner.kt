/*
 * Untyped Rx combiner: two inputs give a Boolean AND, and four inputs build ProductDetailsData.
 */
package home2

import home3.HomeViewModel.ProductDetailsData
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class SavingsBannerCombiner : BiFunction<Any, Any, Any>, Function4<Any, Any, Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        // && short-circuits, so second is cast only when first is true. A non-Boolean first input
        // always throws.
        return first as Boolean && second as Boolean
    }

    override fun apply(first: Any, second: Any, third: Any, fourth: Any): Any {
        // third must be a Triple whose first element is a Number, truncated by toInt, so 7L gives
        // 7. fourth is cast to List with no element checks.
        return ProductDetailsData(first as Boolean, second as Boolean, ((third as Triple<*, *, *>).first as Number).toInt(), fourth as List<*>)
    }
}
