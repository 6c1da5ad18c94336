package timeslot

/**
 * Ends the progress state once loading the previous page has finished, successfully or not.
 */
class PreviousPageDone(private val viewModel: TimeSlotReservationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideLoading()
    }
}
