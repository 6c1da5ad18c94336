/*
 * Routes analytics events to marketing cloud trackers by the tracked event name. "user_identify"
 * goes to the user hash tag handler and "salesforce_in_app" to the in-app trigger handler, each
 * called with a null second argument. Any other event is dropped.
 */
package salesforce

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import marketing.cloud.InAppTriggerEventHandler
import marketing.cloud.UserHashTagHandler

class SalesforceEventRouter @Inject constructor(
    val tagUserHashTracker: UserHashTagHandler,
    val inAppTriggerTracker: InAppTriggerEventHandler
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        when (event.event.trackedEvent) {
            "user_identify" -> tagUserHashTracker.track(event, null)
            "salesforce_in_app" -> inAppTriggerTracker.track(event, null)
        }
    }
}
