package timeslot

/**
 * A previous page that fails to load goes to the screen's error handling.
 */
class PreviousPageError(private val viewModel: TimeSlotReservationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
