/*
 * Binds the selected slot time so that the view model's addPaidWarningSlot can be called as a
 * three-argument function taking the list, cart and subscription flag.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import cart.CartDetails
import app.injection8.ListItem2

class PaidWarningSlotInserter(
    private val viewModel: TimeSlotViewModel,
    private val selectedTime: SlotTime
) : (List<ListItem2>, CartDetails, Boolean) -> List<ListItem2> {
    override fun invoke(timeSlotsList: List<ListItem2>, cart: CartDetails, isSubscriptionEnabled: Boolean): List<ListItem2> {
        return viewModel.addPaidWarningSlot(timeSlotsList, cart, isSubscriptionEnabled, selectedTime)
    }
}
