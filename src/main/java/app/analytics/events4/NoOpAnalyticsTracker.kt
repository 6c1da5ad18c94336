/*
 * Accepts every analytics event and does nothing with it; onDone is not called.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject

class NoOpAnalyticsTracker @Inject internal constructor(): AsyncAction<BaseAnalyticsDataEventWrapper> {
    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        // no op
    }
}
