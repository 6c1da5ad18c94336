/*
 * Reports a completed registration screen to Firebase as a sign_up event with a fixed method.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import events.registration.RegistrationRegistered

class SignUpTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "registration_screen_registered") {
            trackedEvent as RegistrationRegistered
            val eventBundle = Bundle().apply {
                // No field of the RegistrationRegistered event is read, so the cast above only
                // checks its type.
                putString("method", "phone number sign up")
            }
            firebaseAnalytics.logEvent("sign_up", eventBundle)
        }
    }
}
