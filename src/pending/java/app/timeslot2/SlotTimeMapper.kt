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
            // A day with null dayTimeSlots maps to an empty list.
            daySlot.dayTimeSlots?.map {
                // Any slot with a slotLevelMOV counts as a MOV slot, and its localizedMessage is
                // replaced by an empty string.
                val isCC_DTMOVSlot = it.slotLevelMOV != null
                // Reaching the day's capacity limit forces remainingSlot to 0 whatever `available`
                // says. Recurrent and Ibiza flags both need a subscriber slot with the program
                // enabled.
                SlotTime(
                    timeSlot = it.slotCode.orEmpty(),
                    isAvailable = !it.disabled.orFalse(),
                    remainingSlot = if (daySlot.dayCapacityLimitReached.orFalse()) 0 else it.available ?: 0,
                    thresholdMessage = it.thresholdMessage.orEmpty(),
                    localizedMessage = if (isCC_DTMOVSlot) "" else it.localizedMessage.orEmpty(),
                    timeSlotRange = it.slotTimeRangeFmt.orEmpty(),
                    collectionPointName = it.collectionPointName.orEmpty(),
                    collectionPointStreet = it.collectionPointStreet.orEmpty(),
                    collectionPointTown = it.collectionPointTown.orEmpty(),
                    isFastTime = (it.cost ?: 0.0) > 0.0,
                    isRecurrent = it.isSlotForSubscriber.orFalse() && isSubscriptionProgramEnabled,
                    isIbiza = it.isSlotForSubscriber.orFalse() && isSubscriptionProgramEnabled && isIbiza,
                    ibizaOldLocalizedPrice = it.oldLocalizedPrice.orEmpty(),
                    isCC_DTMOVSlot = isCC_DTMOVSlot,
                    shouldShowMOV = when {
                        // The MOV is shown only when the cart is strictly below it; a cart of 20.0
                        // against a MOV of 30.0 shows it, and an equal total does not.
                        isShowMovOnTimeSlot && isCC_DTMOVSlot -> cartTotalPrice < (it.slotLevelMOV?.value ?: 0.0)
                        else -> false
                    },
                    movValue = it.slotLevelMOV?.value ?: 0.0,
                    formattedMovValueMessage = stringRepository.getFormattedString(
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
