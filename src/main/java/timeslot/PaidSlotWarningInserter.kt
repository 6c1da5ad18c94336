/*
 * Inserts a warning row right after the selected paid slot in the current day's list, then posts
 * all days' lists. The list in combinedTypeModels is changed in place, so the posted values
 * include the new row.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import cart.CartDetails

class PaidSlotWarningInserter(
    private val viewModel: TimeSlotSelectionViewModel3,
    private val selectedTime: SlotTime
) : (Pair<CartDetails, Boolean>) -> Unit {
    override fun invoke(pair: Pair<CartDetails, Boolean>) {
        val cart = pair.first
        val isSubscriptionEnabled = pair.second
        val slotDay = viewModel.selectedSlotDay.value
        if (slotDay != null) {
            val index = slotDay.index
            val combinedList = viewModel.combinedTypeModels[index]
            if (combinedList != null) {
                val positionOfSelectedSlot = combinedList.indexOfFirst { it.rowId == selectedTime.rowId }
                // All five conditions must hold: a slot at position 3 gets the warning at 4, and a
                // slot that isn't found (-1) adds nothing.
                if (positionOfSelectedSlot != -1 && selectedTime.isPaid && cart.isCustomerDeliverySubscriber && cart.dispatchType == "HOME_DELIVERY" && isSubscriptionEnabled) {
                    combinedList.add(positionOfSelectedSlot + 1, PaidSlotWarningItem())
                }
            }
        }
        // Posts every day's list even when nothing was inserted.
        viewModel.combinedModelsLiveData.postValue(viewModel.combinedTypeModels.values.toList())
    }
}
