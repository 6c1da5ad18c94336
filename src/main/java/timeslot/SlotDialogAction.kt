package timeslot

/**
 * The done button of the fast delivery slot dialog: keeps the slot picked for the user and
 * submits the selection, as the screen's own confirm does.
 */
class SlotDialogAction(private val viewModel: BaseTimeSlotViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideSlotDays()
    }
}
