/*
 * Holds the day-hiding and dialog flags, an optional slot to preselect, and dialog texts and
 * string resource ids; the defaults hide nothing and preselect nothing.
 */
package timeslot

import androidx.annotation.StringRes
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime

data class FastDeliveryTimeSlotDTO(
    val hideDays: Boolean = false,
    val showDialog: Boolean? = null,
    val autoSelectedSlot: SlotTime? = null,
    @StringRes val negativeButtonId: Int? = null,
    @StringRes val positiveButtonId: Int = -1,
    val titleText: String = "",
    val messageText: String = ""
)
