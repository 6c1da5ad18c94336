/*
 * Turns a list of day slots into SlotDay entries, one per input slot in the same order, and tags
 * each entry with its list position. Each day's time slots are passed to SlotTimeMapper with the
 * same flags and cart total from Params. The day's date string is reformatted twice through
 * DateFormatting, once for a weekday name and once for a day-of-month number.
 */
package app.timeslot2

import app.misc.isTrue
import app.misc.orFalse
import app.scope.DateFormatting
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.response.Slot
import javax.inject.Inject
import mapping.Mapper

class SlotDayMapper @Inject constructor(
    private val timeFormatter: DateFormatting,
    private val slotToSlotTimeMapper: SlotTimeMapper
) : Mapper<SlotDayMapper.Params, List<SlotDay>> {


    override fun map(param: Params): List<SlotDay> =
        with(param) {
            // The date comes from the slot itself, then from its first time slot's date. When both
            // are null, an empty string is passed to both conversions.
            daySlots.mapIndexed { index, slot ->
                val day = slot.date ?: slot.dayTimeSlots?.firstOrNull()?.date ?: ""
                // A day is selectable only when its capacity limit is not reached and it is not
                // marked unavailable. Both conversions read the same input pattern and differ only
                // in the output pattern, E or dd.
                SlotDay(
                    index,
                    !slot.dayCapacityLimitReached.orFalse() && !slot.dayUnavailable.isTrue(),
                    slotToSlotTimeMapper.map(
                        SlotTimeMapper.Params(
                            daySlot = slot,
                            isIbiza = isIbiza,
                            isSubscriptionProgramEnabled = isSubscriptionProgramEnabled,
                            isShowMovOnTimeSlot = isShowMovOnTimeSlot,
                            cartTotalPrice = cartTotalPrice
                        )
                    ),
                    dayName = timeFormatter.convertDate(
                        fromTimeZoneIndex = 1,
                        toTimeZoneIndex = 0,
                        currentDate = day,
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = "E"
                    ),
                    dayNumber = timeFormatter.convertDate(
                        fromTimeZoneIndex = 1,
                        toTimeZoneIndex = 0,
                        currentDate = day,
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = "dd"
                    )
                )
            }
        }

    data class Params(
        val daySlots: List<Slot>,
        val isIbiza: Boolean,
        val isSubscriptionProgramEnabled: Boolean,
        val isShowMovOnTimeSlot: Boolean,
        val cartTotalPrice: Double
    )
}
