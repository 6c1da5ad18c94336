/*
 * Holds the slot days with the optional selected day and optional selected slot time.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime

data class TimeSlotsData(
    val selectedSlotDay: SlotDay?,
    val slotDays: List<SlotDay>,
    val slotTime: SlotTime?
)
