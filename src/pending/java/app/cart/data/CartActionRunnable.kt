package app.cart.data

import reactive.CompletableAction

class CartActionRunnable(val viewModel: CartRepositoryImpl, val caseIndex: Int) : CompletableAction {
    /**
     * flag is always false, so both cases set a flag on the current cart to false.
     */
    val flag: Boolean = false

    override fun run() {
        // Case 0 targets the offer flag; any other index targets the item flag.
        when (caseIndex) {
            0 -> {
                val cartDao = viewModel.cartDao
                cartDao.setOfferFlag(cartDao.getDeliveryInfo().cartId, flag)
            }
            else -> {
                val cartDao2 = viewModel.cartDao
                cartDao2.setItemFlag(cartDao2.getDeliveryInfo().cartId, flag)
            }
        }
    }
}
