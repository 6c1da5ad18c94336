/*
 * Passes a clicked slot day on to the view model's onSlotDayClicked.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

class SelectSlotDayRef(private val receiver: BaseTimeSlotViewModel) : (SlotDay) -> Unit {
    override fun invoke(day: SlotDay) {
        receiver.onSlotDayClicked(day)
    }
}
