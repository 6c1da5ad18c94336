/*
 * Checks slot days against a slot code, returning true when no slot in any day carries it.
 */
package app.cart5

import app.address.error.AppException
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

object IsSlotCodeAbsent : (Pair<List<SlotDay>, String?>) -> Boolean {
    override fun invoke(pair: Pair<List<SlotDay>, String?>): Boolean {
        val (days, slotCode) = pair

        // An empty day list is an error, not an absent code.
        if (days.isEmpty()) {
            throw AppException.FastDeliveryException()
        }

        var absent = true
        days.forEach { day ->
            day.timeSlots.forEach { time ->
                if (time.slotCode == slotCode) absent = false
            }
        }
        return absent
    }
}
