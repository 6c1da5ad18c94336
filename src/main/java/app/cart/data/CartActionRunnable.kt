/*
 * An Action that writes the constant false value to the offer flag (case 0) or item flag (any
 * other index), keyed by the stored delivery info's id.
 */
package app.cart.data

import io.reactivex.functions.Action

class CartActionRunnable(val viewModel: CartRepositoryImpl, val caseIndex: Int) : Action {
    /**
     * Never reassigned, so both branches always write false.
     */
    val flag: Boolean = false

    override fun run() {
        when (caseIndex) {
            0 -> {
                val cartDao = viewModel.cartDao
                cartDao.setOfferFlag(cartDao.getDeliveryInfo().id, flag)
            }
            else -> {
                val cartDao2 = viewModel.cartDao
                cartDao2.setItemFlag(cartDao2.getDeliveryInfo().id, flag)
            }
        }
    }
}
