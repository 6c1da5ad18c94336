package payment.dropin2

import app.tracking.OrderPlacedEvent
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.reference.Currency
import io.reactivex.functions.Function3

/**
 * Joins the placed order's tracked products, the cart total and the shop currency into the
 * order_placed event for the given order id.
 */
class PurchaseEventMapper(private val orderId: String) :
    Function3<List<TrackedProduct>, Double, Currency, OrderPlacedEvent> {

    override fun apply(products: List<TrackedProduct>, orderTotal: Double, currency: Currency): OrderPlacedEvent {
        return OrderPlacedEvent(orderTotal, orderId, currency.isoCode, products)
    }
}
