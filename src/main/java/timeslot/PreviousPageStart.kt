package timeslot

/**
 * Shows the progress state while the previous page of the reservation flow loads after a back
 * press.
 */
class PreviousPageStart(private val viewModel: TimeSlotReservationViewModel) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        viewModel.showLoading()
    }
}
