package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo

/**
 * Opens the page the reservation flow starts on. A result that is no redirect opens nothing.
 */
class InitialLoadSuccess(private val viewModel: TimeSlotReservationViewModel) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        viewModel.handleRedirect2(page as? RedirectionInfo.Redirect)
    }
}
