package app.cart.data

import app.reactive.functions.Action2

class TimeSlotSaveTask(
    private val presenter: CartRepositoryImpl,
    private val timeSlot: String,
    private val cartEntryNumber: Double,
    private val quantityDifference: Boolean
) : Action2 {
    override fun run() {
        // The cart is read first because saveTimeSlot needs its id.
        val cart = presenter.cartDao.getCart()
        presenter.cartDao.saveTimeSlot(cartEntryNumber, timeSlot, cart.id, quantityDifference)
    }
}
