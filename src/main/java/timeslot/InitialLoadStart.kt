package timeslot

/**
 * Shows the progress state as soon as the first page of the reservation flow starts loading.
 */
class InitialLoadStart(private val viewModel: TimeSlotReservationViewModel) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        viewModel.showLoading()
    }
}
