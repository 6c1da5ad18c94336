/*
 * Logs a Facebook initiated-checkout event when a checkout_clicked analytics event arrives,
 * ignoring all others.
 */
package app.analytics.events4

import analytics.checkout.CheckoutClickedEvent
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

class FacebookCheckoutTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Lazily created on the first logged event.
     */
    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val event = data.event
        if (event.trackedEvent == "checkout_clicked") {
            // Product ids joined with ", " through CartItemIdMapper, e.g. products A1 and B2 give
            // "A1, B2"; no products give an empty string.
            val itemIds = (event as CheckoutClickedEvent).products
                .joinToString(separator = ", ", transform = CartItemIdMapper)
            val params = Bundle().apply {
                putString("item_ids", itemIds)
            }
            appEventLogger.logEvent("fb_mobile_initiated_checkout", params)
        }
    }
}
