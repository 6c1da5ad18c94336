/*
 * Redirect callback that ignores its argument and passes the view model's reservationId, when set,
 * to removeFromStack.
 */
package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo

class RedirectActionHandler(val viewModel: TimeSlotReservationViewModel) :
    (RedirectionInfo.Redirect) -> Unit {

    override fun invoke(redirect: RedirectionInfo.Redirect) {
        viewModel.reservationId?.let(viewModel.pageStackManager::removeFromStack)
    }
}
