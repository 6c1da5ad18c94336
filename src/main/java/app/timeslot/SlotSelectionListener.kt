/*
 * Callback through which the time slot chosen by the user is reported as a SlotTime.
 */
package app.timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime

interface SlotSelectionListener {

    fun onSlotSelected(slotTime: SlotTime)
}
