/*
 * Routes each analytics event to exactly one tracker, picked by the string in
 * event.event.trackedArea, and forwards the event unchanged. A trackedArea that matches none of
 * the seven branches is dropped without error. Each tracker is called with a null callback, and
 * the callback passed to execute is not invoked here.
 */
package analytics4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics.events4.FacebookAddToCartTracker
import app.analytics.events4.FacebookCheckoutTracker
import app.analytics.events4.FacebookOrderPlacedTracker
import app.analytics.events4.FacebookPointsTabTracker
import app.analytics.events4.FacebookRegistrationTracker
import app.analytics.events4.FacebookSubscriptionTracker
import app.analytics.events4.NoOpAnalyticsTracker
import javax.inject.Inject

/**
 * The order of the constructor parameters matters to ViewModelProviderFactory case 0, which passes
 * its providers by position.
 */
class EventTrackerDispatcher @Inject constructor(
    private val productDetailsTracker: NoOpAnalyticsTracker,
    private val addProductToBasketTracker: FacebookAddToCartTracker,
    private val checkoutTracker: FacebookCheckoutTracker,
    private val registrationTracker: FacebookRegistrationTracker,
    private val placeOrderTracker: FacebookOrderPlacedTracker,
    private val transitionFlowTracker: FacebookSubscriptionTracker,
    private val offersOverviewTracker: FacebookPointsTabTracker,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Matching is exact and case-sensitive. "checkout" goes to the order-placed tracker, and
        // "cart" goes to the checkout tracker.
        when (event.event.trackedArea) {
            "product_details" -> productDetailsTracker.execute(event, null)
            "product" -> addProductToBasketTracker.execute(event, null)
            "checkout" -> placeOrderTracker.execute(event, null)
            "cart" -> checkoutTracker.execute(event, null)
            "registration" -> registrationTracker.execute(event, null)
            "transition_flow" -> transitionFlowTracker.execute(event, null)
            "offers_overview" -> offersOverviewTracker.execute(event, null)
        }
    }
}
