package analytics.performance

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import ok0.b_2
import ok0.h_2
import ok0.o_2
import ok0.q_2
import ok0.v_2
import tagging.TagUserEvent

class UserIdentificationTracker @Inject constructor() : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private var lastIdentifiedUser: String? = null

    override fun execute(event: BaseAnalyticsDataEventWrapper, onCompleted: (() -> Unit)?) {
        val trackingEvent = event.event
        
        if (trackingEvent.trackedEvent == "tag_user") {
            // The hash from the base data wins. Only when it is null must the event be a
            // TagUserEvent, or the cast throws.
            val customerIdHash = event.baseData.customerIdHash ?: (trackingEvent as TagUserEvent).userId
            var userIdentifier: String? = customerIdHash.uppercase()
            
            // A repeat of the last identified user is skipped only while uk0.a_2.a().f.isActive()
            // holds.
            if (uk0.a_2.a().f.isActive() && lastIdentifiedUser == userIdentifier) {
                userIdentifier = null
            }
            
            userIdentifier?.let {
                lastIdentifiedUser = userIdentifier
                if (o_2.a()) {
                    val session = uk0.a_2.b(false, v_2.d.a())
                    if (session.j.a(q_2.IDENTIFY_USER)) {
                        // An empty identifier is stored as null.
                        session.e = if (it.isNotEmpty()) it else null
                    }
                    h_2.a(session.e, 12, 0L, null, session, b_2.m.c)
                }
            }
        }
    }
}
