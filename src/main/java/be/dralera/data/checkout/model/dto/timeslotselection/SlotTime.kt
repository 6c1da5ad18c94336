/*
 * Models one time slot as a list row whose display flags are computed once, at construction, from
 * available and thresholdMessage.
 */
package be.dralera.data.checkout.model.dto.timeslotselection

import listitem.ListItem2

/**
 * isPreferredFreeMarkerShown defaults to isSlotForSubscriber unless passed explicitly.
 */
data class SlotTime(
    val slotCode: String,
    val enable: Boolean,
    val available: Int,
    val thresholdMessage: String,
    val deliveryCost: String = "",
    val slotTimeRangeFmt: String,
    val collectionPointName: String,
    val collectionPointStreet: String,
    val collectionPointTown: String,
    var isSelected: Boolean = false,
    val isPaid: Boolean,
    val isSlotForSubscriber: Boolean,
    val isPreferredFreeMarkerShown: Boolean = isSlotForSubscriber,
    val oldLocalizedPrice: String,
    val isMovTimeSlot: Boolean,
    val isShowMovTimeSlotValue: Boolean,
    val movTimeSlotValue: Double,
    val movTimeSlotFormatted: String,
) : ListItem2 {
    override val rowType: Int = 13503
    override fun nestedContent(): List<ListItem2>? = null
    /**
     * Rows are identified by slotCode, so slots sharing a code share an id.
     */
    override val rowId: String = slotCode
    /**
     * Shown only for a non-blank message and available of at least 1.
     */
    val isAdditionalInfoShown = !thresholdMessage.isBlank() && available > 0
    val isUnavailableMarkerShown = available == 0
    /**
     * With available 0 the unavailable marker replaces the price; a negative count shows the price
     * but leaves isEnabled false.
     */
    val isPriceShown = !isUnavailableMarkerShown
    val isEnabled = available > 0
}
