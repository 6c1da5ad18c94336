/*
 * Trims the default entry to whole packages, then settles the total for the entry under key, then
 * renames key to "kept". Each block runs only when its entry exists, but the rename always runs.
 */
package app.cart.data

import cart.CartEntry

internal class RoundAndRetainAction(private val state: CartRepositoryImpl,
                                    private val key: String) : () -> Unit {

    override fun invoke() {
        val cartRepository = state.cartDao
        val checkout = state.productDao
        val entries = state.cartEntriesDao
        val pDealerProduct = 1
        val invokes = entries.getDefaultEntry()
        if (invokes != null) {
            val wireType = invokes.id
            val caches = entries.countWhere(wireType)
            val product = checkout.getPromotionGroup(wireType)
            // round the quantity down to whole packages
            val instruction = caches % (product?.selectedPackageSize ?: 1)
            // A count of 7 with package size 3 leaves remainder 1, so quantity becomes 6; with no
            // group the divisor is 1 and nothing is trimmed.
            entries.updateRow(invokes.copy(quantity = caches - instruction))
            entries.deleteByName(wireType)
        }
        val cart = entries.getEmptyByCode(key)
        if (cart != null) {
            val cartRecord = cartRepository.getDeliveryInfo()
            val wireType = cart.id
            val amount = checkout.getPriceToBurn(wireType)
            val product = checkout.getPromotionGroup(wireType)
            val caches = entries.countWhere(wireType)
            val instruction = caches % (product?.selectedPackageSize ?: pDealerProduct)
            // Takes off the price of units beyond the rounded count: quantity 7, rounded count 6
            // and price 2 lower the total by 2.
            val numerically = cartRecord.totalPrice - amount * (cart.quantity - (caches - instruction))
            cartRepository.updateProductQuantity(cartRecord.id, numerically)
        }
        entries.updateName(key, "kept")
        return
    }
}
