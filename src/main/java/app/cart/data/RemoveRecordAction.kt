/*
 * Finds the entry by the product item's code, or takes the first entry when no item is given. It
 * adds that entry's price to burn times quantity back to the total, calls clearAll with "removed"
 * and deletes the pending diffs for the entry's id. When no entry is found, nothing happens.
 */
package app.cart.data

import app.cart.gift.ProductItem

internal class RemoveRecordAction(private val state: CartRepositoryImpl,
                                  private val productItem: ProductItem?) : () -> Unit {

    override fun invoke() {
        val entries = state.cartEntriesDao
        val cart = if (productItem != null) entries.getByName(productItem.mainData.code) else entries.getFirstEntry()
        if (cart != null) {
            val cartRecord = state.cartDao.getDeliveryInfo()
            val checkout = state.productDao
            val wireType = cart.id
            val amount = checkout.getPriceToBurn(wireType)
            val instruction = cart.quantity
            val numerically = cartRecord.totalPrice + amount * instruction
            state.cartDao.updateProductQuantity(cartRecord.id, numerically)
            // The removed line is back in the basket (the pending removal diff goes below).
            state.cartEntriesDao.clearAll("removed")
            state.cartEntriesDiffDao.deletePendingByProductCode(wireType)
        }
        return
    }
}
