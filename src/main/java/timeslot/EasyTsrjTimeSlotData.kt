/*
 * Time slot message with optional icon and background, plus edit and open-selection flags.
 */
package timeslot

data class EasyTsrjTimeSlotData(
	val drawableTimeSlotId: Int?,
	val backgroundRes: Int?,
	val messageTimeSlot: String,
	val isEditButtonTimeSlotVisible: Boolean,
	val canOpenSlotSelectionScreen: Boolean
)
