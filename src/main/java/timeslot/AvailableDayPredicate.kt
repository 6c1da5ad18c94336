/*
 * Accepts a slot day only when it is available and has at least one time slot.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

object AvailableDayPredicate : (SlotDay) -> Boolean {

    override fun invoke(it: SlotDay): Boolean {
        return it.available && it.timeSlots.isNotEmpty()
    }
}
