/*
 * Computes how much a product's quantity changes. The requested quantity is clamped first, then
 * the previously recorded quantity for that product code is subtracted.
 */
package app.drarivio

import app.cart.gift.CartProduct2
import java.util.concurrent.Callable
import product.QuantityCalculator

class ProductDeltaCallable(
    private val previousQuantities: Map<String, Int>?,
    private val product: CartProduct2,
    private val activityViewHolder: ProductAnalyticsUseCase,
    private val quantity: Int
) : Callable<Int> {
    override fun call(): Int {
        val productInfo = product.mainData
        // A null map or a missing code counts as 0. Example: previous 2 and clamped 5 give 3, and
        // previous 5 with clamped 2 gives -3.
        val previousQuantity = previousQuantities?.get(productInfo.code)
            ?.run { this }
            ?: 0
        return QuantityCalculator.clampQuantity(productInfo, quantity) - previousQuantity
    }
}
