/*
 * Adapts a five-argument callback into an OpenOrderDetailsEvent that is sent to the view model's
 * analytics tracker.
 */
package orderdetails2

import analytics.orders.OpenOrderDetailsEvent

class EditOrderSubmitAction(
    private val viewModel: OrderDetailsViewModel
) : Function5<String, String, Boolean, Boolean, Boolean, Unit> {

    // The last flag is not passed on.
    override fun invoke(orderId: String, orderNumber: String, p3: Boolean, p4: Boolean, p5: Boolean) {
        // The order id, order number and first two flags fill the event in call order, and null is
        // the second execute argument.
        viewModel.analyticsTracker.execute(OpenOrderDetailsEvent(orderId, orderNumber, p3, p4), null)
    }
}
