/*
 * Runs replaceCartEntry, then drops any empty entry under itemCode from the cart total and logs a
 * negative diff. When no such entry exists, nothing changes after replaceCartEntry.
 */
package app.cart.data

import cart.CartEntryDiff

internal class DiscardItemAction(private val state: CartRepositoryImpl,
                                 private val itemCode: String) : () -> Unit {

    override fun invoke() {
        val entries = state.cartEntriesDao
        CartRepositoryImpl.replaceCartEntry(state, entries, itemCode)
        val cart = entries.getEmptyByCode(itemCode)
        if (cart != null) {
            val manager = state.cartDao
            val cartRecord = manager.getDeliveryInfo()
            val amount = state.productDao.getPriceToBurn(cart.id)
            val numerically = cartRecord.totalPrice - cart.quantity * amount
            manager.updateProductQuantity(cartRecord.id, numerically)
            val value = state.cartEntriesDiffDao
            val priceToBurn = cart.id
            val buyOnly = cart.entryNumber
            val give = cart.quantity * -1
            // Example: total 50, quantity 3 and price 4 give 38 and a diff of -3; unlike the apply
            // actions, this diff is written with syncState -1.
            value.insert(CartEntryDiff(productCode = priceToBurn, entryNumber = buyOnly, diff = give, syncState = -1))
        }
        return
    }

}
