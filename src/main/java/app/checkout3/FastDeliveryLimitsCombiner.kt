package app.checkout3

import cart.FullCartEntry
import io.reactivex.functions.BiFunction

class _FastDeliveryLimitsCombiner(
    val useCase: CheckFastDeliveryLimitsUseCase,
) : BiFunction<Map<String, String>, List<FullCartEntry>, Pair<Boolean, Map<String, String>>> {

    // Limits are exceeded when the cart has too many entries or any entry has too high a quantity.
    override fun apply(
        first: Map<String, String>,
        second: List<FullCartEntry>,
    ): Pair<Boolean, Map<String, String>> = Pair(
        second.let {
            // A missing key becomes 0, so any non-empty cart exceeds the limit. A non-numeric
            // value throws NumberFormatException.
            val maxEntries = first["feature.fast.delivery.maxEntries"]?.toInt() ?: 0
            // Both checks are strict. With a maximum of 5, a quantity of 5 passes and 6 fails.
            val maxProductQuantity = first["feature.fast.delivery.maxProductQuantity"]?.toInt() ?: 0

            (it.size > maxEntries) || (it.any { item -> item.cartEntry.quantity > maxProductQuantity })
        },
        first
    )
}
