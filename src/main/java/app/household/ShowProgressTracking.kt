/*
 * Runs at subscribe time. It shows the view model's loading state and then tracks a send-me-card
 * button click with no extra argument.
 */
package app.household

import io.reactivex.disposables.Disposable
import app.household3.ClickOnSendMeCardButton

class ShowProgressTracking(private val viewModel: RequestLoyaltyCardViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
        viewModel.analyticsTracker.execute(ClickOnSendMeCardButton(), null)
    }
}
