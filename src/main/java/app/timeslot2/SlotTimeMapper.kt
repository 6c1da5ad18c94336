/*
 * Maps each time slot of one day slot to a SlotTime, replacing missing strings with empty ones and
 * missing numbers with zero. A day with no time slot list yields an empty list. Day-level
 * capacity, the subscription and Ibiza flags and the cart total from Params decide availability,
 * the subscriber markers and the MOV fields, and StringProvider formats the MOV label for every
 * slot.
 */
package app.timeslot2

import app.misc.orFalse
import app.platform.StringProvider
import be.dralera.data.checkout.R
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.data.checkout.model.retrofit.response.Slot
import javax.inject.Inject
import mapping.Mapper

class SlotTimeMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<SlotTimeMapper.Params, List<SlotTime>>  {

    override fun map(param: Params): List<SlotTime> =
        with(param) {
            daySlot.dayTimeSlots?.map {
                // A slot counts as a MOV slot whenever slotLevelMOV is present, and such slots get
                // an empty deliveryCost instead of the localized message.
                val isCC_DTMOVSlot = it.slotLevelMOV != null
                // Reaching the day's capacity limit forces available to 0 whatever `available`
                // says. Recurrent and Ibiza flags both need a subscriber slot with the program
                // enabled.
                SlotTime(
                    slotCode = it.slotCode.orEmpty(),
                    enable = !it.disabled.orFalse(),
                    available = if (daySlot.dayCapacityLimitReached.orFalse()) 0 else it.available ?: 0,
                    thresholdMessage = it.thresholdMessage.orEmpty(),
                    deliveryCost = if (isCC_DTMOVSlot) "" else it.localizedMessage.orEmpty(),
                    slotTimeRangeFmt = it.slotTimeRangeFmt.orEmpty(),
                    collectionPointName = it.collectionPointName.orEmpty(),
                    collectionPointStreet = it.collectionPointStreet.orEmpty(),
                    collectionPointTown = it.collectionPointTown.orEmpty(),
                    isPaid = (it.cost ?: 0.0) > 0.0,
                    isSlotForSubscriber = it.isSlotForSubscriber.orFalse() && isSubscriptionProgramEnabled,
                    isPreferredFreeMarkerShown = it.isSlotForSubscriber.orFalse() && isSubscriptionProgramEnabled && isIbiza,
                    oldLocalizedPrice = it.oldLocalizedPrice.orEmpty(),
                    isMovTimeSlot = isCC_DTMOVSlot,
                    isShowMovTimeSlotValue = when {
                        // The MOV value is shown only while the cart total is below it. For
                        // example, a total of 18.0 against a slotLevelMOV value of 25.0 gives
                        // true, while a total of exactly 25.0 gives false because the comparison
                        // is strict.
                        isShowMovOnTimeSlot && isCC_DTMOVSlot -> cartTotalPrice < (it.slotLevelMOV?.value ?: 0.0)
                        else -> false
                    },
                    movTimeSlotValue = it.slotLevelMOV?.value ?: 0.0,
                    movTimeSlotFormatted = stringRepository.getFormattedString(
                        R.string.slot_selection_mov_value,
                        it.slotLevelMOV?.formattedValue.orEmpty()
                    )
                )
            }.orEmpty()
        }

    data class Params(
        val daySlot: Slot,
        val isIbiza: Boolean,
        val isSubscriptionProgramEnabled: Boolean,
        val isShowMovOnTimeSlot: Boolean,
        val cartTotalPrice: Double
    )
}
