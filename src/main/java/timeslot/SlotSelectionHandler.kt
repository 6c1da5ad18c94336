/*
 * Applies a fast-delivery response: it sets the auto-selected slot, posts the hide-days flag and
 * may show a custom dialog.
 */
package timeslot

class SlotSelectionHandler(private val viewModel: BaseTimeSlotViewModel) : (FastDeliveryTimeSlotDTO) -> Unit {
    override fun invoke(dto: FastDeliveryTimeSlotDTO) {
        dto.autoSelectedSlot?.let { slot ->
            if (viewModel.selectedSlotTime.value == null) {
                viewModel.selectedSlotTime.value = slot
            }
        }
        viewModel.showFastDeliveryDialog.postValue(dto.hideDays)
        // The dialog is shown only while slots are loading and showDialog is non-null.
        if (viewModel.isSlotLoading.value == true) {
            dto.showDialog?.let { 
                viewModel.alertMessageNavigator.showCustomDialog(
                    dto.titleText, 
                    dto.messageText, 
                    dto.positiveButtonId, 
                    dto.negativeButtonId,
                    SlotDialogAction(viewModel)
                )
            }
        }
    }
}
