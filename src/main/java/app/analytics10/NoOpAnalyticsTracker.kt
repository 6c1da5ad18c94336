/*
 * Accepts any analytics event and does nothing with it: no mapping, no tracking call, no callback.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject

class NoOpAnalyticsTracker @Inject constructor() : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
    }
}
