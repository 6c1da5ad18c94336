package loyalty.link2

import kotlin.jvm.internal.Lambda
import tracking3.LinkedCardFailureEvent

/**
 * Ignores its argument and records a LinkedCardFailureEvent through the view model's analytics
 * tracker.
 */
class LinkErrorNavigator(val viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        this.viewModel.analyticsTracker.track(
            LinkedCardFailureEvent(),
            null
        )
    }
}
