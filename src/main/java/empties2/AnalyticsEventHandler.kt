/*
 * Sends each received tracking key to the view model's analytics tracker, with null as the second
 * argument.
 */
package empties2

import analytics.core.TrackingKeyProvider

class AnalyticsEventHandler(private val viewModel: ScannerViewModel) : (TrackingKeyProvider) -> Unit {
    override fun invoke(p1: TrackingKeyProvider) {
        viewModel.analyticsTracker.execute(p1, null)
    }

}
