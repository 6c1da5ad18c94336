/*
 * Forwards analytics events tracked as "trigger_in_app" to the Marketing Cloud SDK as custom
 * events named after the event's own name; every other event is ignored.
 */
package marketing.cloud

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import javax.inject.Inject

/**
 * Tracks 'trigger_in_app' events as Marketing Cloud custom events.
 */
class InAppTriggerEventHandler @Inject constructor() : AsyncAction<BaseAnalyticsDataEventWrapper> {
    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        onComplete: (() -> Unit)?
    ) {
        if (event.trackedEvent == "trigger_in_app") {
            // The cast requires each "trigger_in_app" wrapper to hold an InAppTriggerEvent; any
            // other payload throws ClassCastException here.
            SFMCSdk.track(EventManager.customEvent((event.event as InAppTriggerEvent).eventName))
        }
    }
}
