/*
 * Maps each SlotDay index to a copy of its time slots, and also appends those slots to that day's
 * combinedDayItems, changing the input. A repeated index keeps the last day's slots.
 */
package timeslot2

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import listitem.ListItem2
import mapping.Mapper
import javax.inject.Inject

class SlotDayMapper @Inject constructor() : Mapper<List<SlotDay>, Map<Int?, List<*>>> {
    
    override fun map(param: List<SlotDay>): Map<Int?, List<*>> {
        val slotDays = param.map { slotDay ->
            val newCopy = slotDay.timeSlots.toMutableList()
            (slotDay.combinedDayItems as MutableList<ListItem2>).addAll(newCopy)
            slotDay.index to newCopy
        }
        return slotDays.toMap()
    }
}
