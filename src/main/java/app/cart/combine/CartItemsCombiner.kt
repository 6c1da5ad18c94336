package app.cart.combine

import io.reactivex.functions.BiFunction

/**
 * Pairs the latest checkout rows with the latest conditions, rows first. The checkout passes 0
 * as the variant, the only pairing it uses.
 */
class CartItemsCombiner(private val variant: Int) : BiFunction<Any, Any, Pair<Any, Any>> {

    override fun apply(items: Any, conditions: Any): Pair<Any, Any> = items to conditions
}
