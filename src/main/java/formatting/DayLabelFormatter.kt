package formatting

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import mapping.Mapper

/**
 * Builds a calendar day's label from its name, cut to maxNameLength characters, and its day number.
 */
class DayLabelFormatter(private val maxNameLength: Int) : Mapper<SlotDay, String> {

    override fun map(p: SlotDay): String = "${p.dayName.take(maxNameLength)} ${p.dayNumber}"
}
