/*
 * Maps each available product to its selected package size plus its basket quantity, clamped by
 * the quantity limit handler.
 */
package listdetails

import app.cart.gift.CartProduct2

class BasketQuantityMapper(private val products: List<CartProduct2>, private val viewModel: ListDetailsUseCases
) : (Map<String, Int>) -> Map<CartProduct2, Int> {

    override fun invoke(basketQuantities: Map<String, Int>) = products.asSequence()
        .filter(IsProductAvailablePredicate)
        .associateWith { product2 ->
            product2.shortProductInfo.run {
                // A code missing from the basket adds 0, so package size 6 with no basket entry is
                // clamped from 6.
                viewModel.quantityLimitHandler.clampQuantity(
                    product = this,
                    quantity = selectedPackageSize + (basketQuantities[code] ?: 0)
                )
            }
        }
}
