/*
 * Forwards a redirect to the reservation view model, with both extra arguments null and the flag
 * false.
 */
package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo

/**
 * Performs the given redirect.
 */
class RedirectHandler(private val fragment: TimeSlotReservationViewModel) : (RedirectionInfo.Redirect) -> Unit {
    override fun invoke(redirect: RedirectionInfo.Redirect) {
        fragment.performRedirect(redirect, null, null, false)
    }
}
