/*
 * Checks analytics events by name for Facebook tracking; any event not named
 * registration_screen_registered is ignored and the Facebook logger is never used.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.content.Context
import com.facebook.appevents.AppEventsLogger
import events.registration.RegistrationRegistered
import javax.inject.Inject

class FacebookRegistrationTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val event = data.event
        if (event.trackedEvent == "registration_screen_registered") {
            // The cast throws ClassCastException first if the event is not a
            // RegistrationRegistered.
            event as RegistrationRegistered
            // This event is not handled; it fails here.
            throw NullPointerException()
        }
    }
}
