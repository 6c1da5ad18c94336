/*
 * Builds the fast-delivery dialog model from a list of slot times and always returns it in an
 * already-completed Single. The first slot is auto-selected, and its formatted range fills the
 * message. The dialog title and both button labels are fixed resources.
 */
package checkout.timeslot

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.feature.timeslot.R
import io.reactivex.Single
import javax.inject.Inject
import timeslot.FastDeliveryTimeSlotDTO

class SlotBannerUseCase @Inject constructor(
    val stringRepository: StringProvider
) : UseCase<Single<FastDeliveryTimeSlotDTO>, List<SlotTime>> {
    override fun execute(params: List<SlotTime>): Single<FastDeliveryTimeSlotDTO> {
        val showTimeSlot = params.isNotEmpty()
        val isMultiDay = params.size > 1

        val firstTimeSlot = if (showTimeSlot) params.first() else null

        // Two or more slots use the many-slots text, while one or zero slots use the single-slot
        // text. An empty list formats the single-slot text with an empty range.
        val title = when {
            isMultiDay -> stringRepository.getFormattedString(
                R.string.time_slot_reservation_fast_delivery_dialog_many_slots_text_android, firstTimeSlot?.slotTimeRangeFmt
                    ?: ""
            )
            else -> stringRepository.getFormattedString(
                R.string.time_slot_reservation_fast_delivery_dialog_single_slot_text_android, firstTimeSlot?.slotTimeRangeFmt
                    ?: ""
            )
        }
        // hideDays and showDialog are true whatever the input, so even an empty list produces a
        // dialog, with a null autoSelectedSlot.
        return Single.just(
            FastDeliveryTimeSlotDTO(
                hideDays = true,
                showDialog = true,
                autoSelectedSlot = firstTimeSlot,
                negativeButtonId = R.string.fast_delivery_timeslots_change_slot_button_title,
                positiveButtonId = R.string.fast_delivery_timeslots_done_button_title,
                titleText = stringRepository.getString(R.string.fast_delivery_timeslots_availability_title),
                messageText = title
            )
        )
    }
}
