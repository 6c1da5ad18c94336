/*
 * Maps payment steps onto Firebase events: an added card becomes add_payment_info with no
 * parameters, and a placed order becomes ecommerce_purchase with total, order id and currency.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import app.tracking.OrderPlacedEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class PaymentTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event
        val eventName = trackedEvent.trackedEvent

        // Only these two names are handled, and the branches exclude each other, so one event logs
        // at most once.
        if (eventName == "card_added") {
            firebaseAnalytics.logEvent("add_payment_info", null)
        } else if (eventName == "order_placed") {
            // The order branch throws if an order_placed event is not an OrderPlacedEvent.
            trackedEvent as OrderPlacedEvent
            val eventBundle = Bundle().apply {
                putDouble("value", trackedEvent.orderTotal)
                putString("transaction_id", trackedEvent.orderId)
                putString("currency", trackedEvent.currencyIsoCode)
            }
            firebaseAnalytics.logEvent("ecommerce_purchase", eventBundle)
        }
    }
}
