/*
 * Adapts a five-argument callback into one add-all-products order event sent through the view
 * model's analytics tracker.
 */
package orderdetails2

import analytics.orders.AddAllProductsOrderEvent

class AnalyticsEventHandler(
    private val viewModel: OrderDetailsViewModel
) : Function5<String, String, Boolean, Boolean, Boolean, Unit> {

    override fun invoke(
        event: String,
        tax: String,
        b: Boolean,
        flag: Boolean,
        extra: Boolean
    ) {
        // Only the first four arguments go into the event, and extra is never read.
        viewModel.analyticsTracker.track(
            AddAllProductsOrderEvent(
                event,
                tax,
                b,
                flag
            ),
            null
        )
    }
}
