/*
 * Forwards two loyalty events to Firebase: a successful registration becomes a parameterless
 * sign_up, and a linked loyalty card becomes join_group with a group id.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import tracking.events.LoyaltyCardLinked

class LoyaltyTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event
        val eventName = trackedEvent.trackedEvent

        // No cast is needed here because only the event name is used.
        if (eventName == "registration_successfully") {
            firebaseAnalytics.logEvent("sign_up", null)
        } else if (eventName == "loyalty_card_linked") {
            trackedEvent as LoyaltyCardLinked

            val eventBundle = Bundle().apply {
                // P1 maps to basic and P2 to personal; any other level value falls to unique.
                putString("group_id", when(trackedEvent.loyaltyLevel) {
                "P1" -> "basic"
                "P2" -> "personal"
                else -> "unique"
                })
            }
            firebaseAnalytics.logEvent("join_group", eventBundle)
        }
    }
}
