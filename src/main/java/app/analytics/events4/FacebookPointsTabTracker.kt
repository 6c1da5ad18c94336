/*
 * Logs a Facebook content-view event for analytics events named navigate_to_points_tab_data,
 * ignoring all others.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.content.Context
import android.os.Bundle
import app.analytics.offers2.NavigateToPointsTabEvent
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

class FacebookPointsTabTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val event = data.event
        if (event.trackedEvent == "navigate_to_points_tab_data") {
            // The cast assumes this event name always comes as NavigateToPointsTabEvent.
            val trackedEvent = event as NavigateToPointsTabEvent
            val params = Bundle().apply {
                // Points go as an int under value, e.g. 250 points give value 250, while currency
                // is passed on unchanged.
                putInt("value", trackedEvent.points)
                putString("currency", trackedEvent.currency)
            }
            appEventLogger.logEvent("fb_mobile_content_view", params)
        }
    }
}
