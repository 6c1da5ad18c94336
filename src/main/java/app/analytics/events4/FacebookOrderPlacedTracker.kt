/*
 * Reports a placed order to Facebook as a purchase, with the order total, its currency, customer
 * type, hashed customer id and product ids; only events named order_placed are handled.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.content.Context
import android.os.Bundle
import app.tracking.OrderPlacedEvent
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class FacebookOrderPlacedTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val event = data.event
        if (event.trackedEvent == "order_placed") {
            val trackedEvent = event as OrderPlacedEvent
            // Joined with ", ", e.g. "A1, B2".
            val itemIds = trackedEvent.products.joinToString(separator = ", ", transform = OrderItemIdMapper)
            val params = Bundle().apply {
                putString("customer_type", data.baseData.customerType)
                putString("customer_id", data.baseData.customerIdHash)
                putString("item_ids", itemIds)
            }
            // The amount is built from the total's text, so a value printed as 12.5 becomes
            // exactly 12.5; Currency.getInstance throws IllegalArgumentException for an unknown
            // ISO 4217 code.
            appEventLogger.logPurchase(
                BigDecimal(trackedEvent.orderTotal.toString()),
                Currency.getInstance(trackedEvent.currencyIsoCode),
                params
            )
        }
    }
}
