package timeslot

/**
 * A failed first load ends the progress state and goes to the screen's error handling.
 */
class InitialLoadError(private val viewModel: TimeSlotReservationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.hideLoading()
        viewModel.handleError(error)
    }
}
