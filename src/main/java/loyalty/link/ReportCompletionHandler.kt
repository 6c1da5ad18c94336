/*
 * On a TransferPoints result, sends a LoyaltyTrackedEvent through the view model's analytics
 * tracker, then dismisses the navigator's error dialog.
 */
package loyalty.link

import analytics.events2.LoyaltyTrackedEvent
import app.loyalty14.TransferPoints

class ReportCompletionHandler(private val viewModel: LoyaltyLinkViewModel) : (TransferPoints) -> Unit {
    override fun invoke(transferPoints: TransferPoints) {
        viewModel.analyticsTracker.execute(
            LoyaltyTrackedEvent(22, 0),
            null,
        )
        viewModel.navigator.dismissErrorDialog()
    }
}
