/*
 * Ignores its argument and tracks a LoyaltyTrackedEvent(14, 0) with a null second argument through
 * the view model's tracker.
 */
package loyalty.link2

import analytics.events2.LoyaltyTrackedEvent
import kotlin.jvm.internal.Lambda

class LoyaltyLoadedNavigator(viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    val viewModel = viewModel

    override fun invoke(p1: Any?) {
        this.viewModel.analyticsTracker.track(
            LoyaltyTrackedEvent(14, 0),
            null
        )
    }
}
