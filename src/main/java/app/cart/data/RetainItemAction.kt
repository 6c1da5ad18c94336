/*
 * Picks the default entry when itemCode is null and uses findCart otherwise. It adds the entry's
 * price to burn times quantity back to the cart total, then deletes rows with the code "kept" and
 * the pending diffs for that entry's id. With no entry found, nothing happens.
 */
package app.cart.data

internal class RetainItemAction(private val state: CartRepositoryImpl,
                                private val itemCode: String?) : () -> Unit {

    override fun invoke() {
        val entries = state.cartEntriesDao
        val cart = if (itemCode == null) entries.getDefaultEntry() else entries.findCart(itemCode)
        if (cart != null) {
            val cartRecord = state.cartDao.getDeliveryInfo()
            val checkout = state.productDao
            val wireType = cart.id
            val amount = checkout.getPriceToBurn(wireType)
            val instruction = cart.quantity
            val numerically = cartRecord.totalPrice + amount * instruction
            state.cartDao.updateProductQuantity(cartRecord.id, numerically)
            state.cartEntriesDao.deleteByCode("kept")
            state.cartEntriesDiffDao.deletePendingByProductCode(wireType)
        }
        return
    }
}
