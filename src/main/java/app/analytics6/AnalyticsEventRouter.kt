/*
 * Routes each analytics data event to one of fourteen injected trackers, chosen by the string in
 * event.event.trackedArea. The router implements AsyncAction, so callers reach it through execute.
 * Each branch forwards the whole wrapper to a single tracker's track method.
 */
package app.analytics6

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.tracking3.CanaryModeTracker
import analytics.tracking3.CartTracker
import analytics.tracking3.CheckoutTracker
import analytics.tracking3.LoginTracker
import analytics.tracking3.LoyaltyTracker
import analytics.tracking3.NoOpTracker
import analytics.tracking3.OfferTracker
import analytics.tracking3.PaymentTracker
import analytics.tracking3.PlusCardTracker
import analytics.tracking3.PointsTabTracker
import analytics.tracking3.SearchTracker
import analytics.tracking3.SignUpTracker
import analytics.tracking3.ViewItemListTracker
import analytics.tracking3.WishlistTracker

import javax.inject.Inject

/**
 * Each parameter name matches the area string routed to it, while its type is what actually
 * receives the event; for example the "checkout" area reaches the PaymentTracker instance and
 * "product" reaches the CartTracker instance.
 */
internal class AnalyticsEventRouter @Inject constructor(
    private val checkoutTracker: PaymentTracker,
    private val cartTracker: CheckoutTracker,
    private val logInTracker: LoginTracker,
    private val registrationTracker: SignUpTracker,
    private val eDealsTracker: OfferTracker,
    private val searchTracker: SearchTracker,
    private val categoryTracker: ViewItemListTracker,
    private val productDetailsTracker: NoOpTracker,
    private val listTracker: WishlistTracker,
    private val productTracker: CartTracker,
    private val transitionFlowTracker: LoyaltyTracker,
    private val homeTracker: PlusCardTracker,
    private val offersOverviewTracker: PointsTabTracker,
    private val canaryModeTracker: CanaryModeTracker
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * The callback passed in is neither invoked nor forwarded here; every tracker is called with
     * null instead.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Hands the event to the tracker responsible for its tracked area; unknown areas are ignored
        when (event.event.trackedArea) {
            "product" -> {
                productTracker.track(event, null)
            }
            "product_category" -> {
                categoryTracker.track(event, null)
            }
            "product_details" -> {
                productDetailsTracker.track(event, null)
            }
            "SEARCH" -> {
                // Matching is exact and case-sensitive. This area is upper case while every other
                // branch is lower snake case, so an event carrying "search" would match nothing
                // and be dropped.
                searchTracker.track(event, null)
            }
            "registration" -> {
                registrationTracker.track(event, null)
            }
            "log_in" -> {
                logInTracker.track(event, null)
            }
            "cart" -> {
                cartTracker.track(event, null)
            }
            "e_deals" -> {
                eDealsTracker.track(event, null)
            }
            "checkout" -> {
                checkoutTracker.track(event, null)
            }
            "lists" -> {
                listTracker.track(event, null)
            }
            "transition_flow" -> {
                transitionFlowTracker.track(event, null)
            }
            "home" -> {
                homeTracker.track(event, null)
            }
            "offers_overview" -> {
                offersOverviewTracker.track(event, null)
            }
            "canary_mode" -> {
                canaryModeTracker.track(event, null)
            }
        }
    }
}
