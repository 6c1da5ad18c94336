/*
 * Reports logins to Firebase as the login event, tagged with a method string chosen from the
 * event's loggedIn flag.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import app.analytics.events6.LoginAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class LoginTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "logged_in") {
            trackedEvent as LoginAnalyticsEvent
            // true maps to email login and false to phone number login; both Boolean values are
            // covered, so the when needs no else branch.
            val method = when (trackedEvent.loggedIn) {
                true -> "email login"
                false -> "phone number login"
            }
            val eventBundle = Bundle().apply {
                putString("method", method)
            }
            firebaseAnalytics.logEvent("login", eventBundle)
        }
    }
}
