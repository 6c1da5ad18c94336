package timeslot

/**
 * Ends the progress state once the first page of the reservation flow has loaded, before the page
 * is opened.
 */
class InitialLoadStep(private val viewModel: TimeSlotReservationViewModel) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        viewModel.hideLoading()
    }
}
