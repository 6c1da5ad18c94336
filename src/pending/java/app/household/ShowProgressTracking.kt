package app.household

import io.reactivex.disposables.Disposable
import app.household3.ClickSendMeCardEvent

/**
 * On subscribe, shows progress and tracks the send-me-card click event.
 */
class ShowProgressTracking(private val viewModel: RequestLoyaltyCardViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
        viewModel.analyticsTracker.execute(ClickSendMeCardEvent(0), null)
    }
}
