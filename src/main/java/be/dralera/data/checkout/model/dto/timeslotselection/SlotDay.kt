/*
 * Describes one day in a time-slot picker, deriving flags lazily from its slots.
 */
package be.dralera.data.checkout.model.dto.timeslotselection

import listitem.ListItem2

data class SlotDay(
    val index: Int,
    val available: Boolean,
    val timeSlots: List<SlotTime>,
    val combinedDayItems: List<ListItem2> = mutableListOf(),
    val dayName: String,
    val dayNumber: String
) {
    /**
     * Cached after the first read; available set to true with an empty timeSlots list still yields
     * false.
     */
    val isClickable by lazy {
        available && timeSlots.isNotEmpty()
    }

    val hasPreferredTimeSlots by lazy {
        timeSlots.any { it.isSlotForSubscriber }
    }

    val hasAvailableTimeSlots by lazy {
        timeSlots.any { it.available > 0 }
    }
}
