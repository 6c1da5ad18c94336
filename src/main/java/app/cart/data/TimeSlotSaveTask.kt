package app.cart.data

import io.reactivex.functions.Action

/**
 * Saves a time slot for a cart entry number, reading the delivery info first only to get the cart
 * id that saveTimeSlot needs.
 */
class TimeSlotSaveTask(
    private val presenter: CartRepositoryImpl,
    private val timeSlot: String,
    private val cartEntryNumber: Double,
    private val quantityDifference: Boolean
) : Action {
    override fun run() {
        val cart = presenter.cartDao.getDeliveryInfo()
        presenter.cartDao.saveTimeSlot(cartEntryNumber, timeSlot, cart.id, quantityDifference)
    }
}
