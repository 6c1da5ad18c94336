/*
 * Action that records the list details pre-render performance trace through TrackingUtils. It uses
 * the analytics tracker of the fragment's view model, with fixed format and name strings and the
 * action "enter_action".
 */
package listdetails

import tracking2.TrackingUtils

internal class PreRenderTraceAction(private val frag: ListDetailsFragment) : () -> Unit {
    override fun invoke() {
        frag.viewModel.apply {
            TrackingUtils.trackActionSimple(
                tracker = analyticsTracker,
                format = "[PERF] UI pre-render: List details",
                name = "[PERF] Overall: List details",
                action = "enter_action"
            )
        }
    }
}
