package timeslot

/**
 * Callback that calls undoResolveMissingProduct on the given view model when invoked.
 */
class MissingProductUndoAction(private val receiver: TimeSlotViewModel) : () -> Unit {

    override fun invoke() {
        receiver.undoResolveMissingProduct()
    }
}
