/*
 * Turns two analytics events into Facebook events: registration_successfully logs a
 * complete-registration event without parameters, and loyalty_card_linked logs a Subscribe event
 * whose customer_subscriptions names the loyalty level; other events are ignored.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import tracking.events.LoyaltyCardLinked
import javax.inject.Inject

class FacebookSubscriptionTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val trackedEvent = data.event
        when (trackedEvent.trackedEvent) {
            "registration_successfully" -> {
                appEventLogger.logEvent("fb_mobile_complete_registration")
            }
            "loyalty_card_linked" -> {
                // The cast assumes this event name always comes as LoyaltyCardLinked.
                val loyaltyLevel = (trackedEvent as LoyaltyCardLinked).loyaltyLevel
                val params = Bundle().apply {
                    // P1 maps to basic, P2 to personal and any other value to unique, e.g. P3
                    // gives unique.
                    putString(
                        "customer_subscriptions", when(loyaltyLevel) {
                            "P1" -> "basic"
                            "P2" -> "personal"
                            else -> "unique"
                        }
                    )
                }
                appEventLogger.logEvent("Subscribe", params)
            }
        }
    }
}
