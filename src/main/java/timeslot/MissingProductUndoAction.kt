package timeslot

/**
 * Snackbar undo callback: reverts the slot resolution through the view model's refreshBasket.
 */
class MissingProductUndoAction(private val receiver: TimeSlotViewModel) : () -> Unit {

    override fun invoke() {
        receiver.refreshBasket()
    }
}
