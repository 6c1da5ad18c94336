/*
 * Sends the user's identity to Dynatrace when a "tag_user" event arrives. It remembers the last
 * identifier sent, so an unchanged one is not sent again during an active session.
 */
package analytics.performance

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import com.dynatrace.android.agent.Dynatrace
import tagging.TagUserEvent

class UserIdentificationTracker @Inject constructor() : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private var lastIdentifiedUser: String? = null

    override fun execute(event: BaseAnalyticsDataEventWrapper, onCompleted: (() -> Unit)?) {
        val trackingEvent = event.event
        
        if (trackingEvent.trackedEvent == "tag_user") {
            // The customer id hash from the base data wins. Only when it is null is the event cast
            // to TagUserEvent for its userId.
            val customerIdHash = event.baseData.customerIdHash ?: (trackingEvent as TagUserEvent).userId
            // Uppercasing makes "ab12" and "AB12" count as the same user in the repeat check.
            var userIdentifier: String? = customerIdHash.uppercase()
            
            // A repeat of the last identified user is skipped only while the agent's session is
            // active.
            if (Dynatrace.isSessionActive() && lastIdentifiedUser == userIdentifier) {
                userIdentifier = null
            }
            
            userIdentifier?.let {
                lastIdentifiedUser = userIdentifier
                // An empty identifier ends the identification.
                Dynatrace.identifyUser(it)
            }
        }
    }
}
