/*
 * RxJava combiner that builds OrderSummaryConfigs from two Booleans, passing them in the order
 * received.
 */
package checkout2

import io.reactivex.functions.BiFunction

internal class FlagPairCombiner<T1, T2, R> : BiFunction<Boolean, Boolean, OrderSummaryViewModel.OrderSummaryConfigs> {
    override fun apply(first: Boolean, second: Boolean): OrderSummaryViewModel.OrderSummaryConfigs {
        return OrderSummaryViewModel.OrderSummaryConfigs(first, second)
    }
}
