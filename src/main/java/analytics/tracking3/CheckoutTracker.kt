/*
 * Maps a checkout-clicked event onto Firebase's begin_checkout event, sending total, currency code
 * and cart id; any other wrapped event is dropped.
 */
package analytics.tracking3

import analytics.checkout.CheckoutClickedEvent
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class CheckoutTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "checkout_clicked") {
            // The cast only runs on events named checkout_clicked and throws if such an event has
            // another type.
            trackedEvent as CheckoutClickedEvent
            val eventBundle = Bundle().apply {
                putDouble("value", trackedEvent.totalAmount)
                putString("currency", trackedEvent.currencyIsoCode)
                putString("transaction_id", trackedEvent.cartId)
            }
            firebaseAnalytics.logEvent("begin_checkout", eventBundle)

        }
    }
}
