/*
 * Store-ID combiner used by CartValidationMapper: true when the first ID is empty or differs from
 * the second, and the cart has no collection point name.
 */
package app.bindings

import cart.CartDetails
import io.reactivex.rxjava3.functions.BiFunction

internal class CartEmptyCombiner(
    val parent: FastDeliveryEligibilityUseCase,
    private val cartDetails: CartDetails
) : BiFunction<String, String, Boolean> {
    override fun apply(first: String, second: String): Boolean {
        return (first.isEmpty() || first != second) && cartDetails.collectionPointName.isEmpty()
    }
}
