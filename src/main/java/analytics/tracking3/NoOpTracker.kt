/*
 * Implements the tracker contract with an execute that only type-checks its input and logs
 * nothing.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject

// Accepts events without forwarding them anywhere.
class NoOpTracker @Inject constructor(): AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        // The cast still throws for inputs that are not a BaseAnalyticsDataEventWrapper.
        event as BaseAnalyticsDataEventWrapper
    }
}
