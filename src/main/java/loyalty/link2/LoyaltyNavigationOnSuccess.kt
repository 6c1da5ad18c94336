/*
 * Expects a Pair (any other value throws ClassCastException) and then tracks
 * HomeScreenTrackedEvent(15, 0). The contents of the pair are not used.
 */
package loyalty.link2

import analytics.events2.HomeScreenTrackedEvent
import kotlin.jvm.internal.Lambda

class LoyaltyNavigationOnSuccess(viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    val viewModel = viewModel

    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<Any?, Any?>
        this.viewModel.analyticsTracker.track(
            HomeScreenTrackedEvent(15, 0),
            null
        )
    }
}
