/*
 * On each redirect, hands the HTTP and overall book-slot event names, the leave action and a
 * callback that tracks the overall leave event to the tracking utility; the redirect itself is
 * unused.
 */
package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo
import tracking2.TrackingUtils

internal class RedirectTrackingLambda(private val viewModel: TimeSlotSelectionViewModel2) : (RedirectionInfo.Redirect) -> Unit {
	override fun invoke(it: RedirectionInfo.Redirect) {
		TrackingUtils.trackCheckoutServiceStopResultRemaining(viewModel.analyticsTracker, "[PERF] HTTP: Book slot", "[PERF] Overall: Book slot", "leave_action", TrackBookSlotStopRef(viewModel))
	}
}
