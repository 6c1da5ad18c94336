/*
 * Recognises app_link_click by casting wrapper.event to AppLinkClickedEvent and stops there: no
 * mapper is injected, no parameters are built and nothing is sent. A mismatched event class still
 * throws ClassCastException.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.links.AppLinkClickedEvent
import javax.inject.Inject

class AppLinkClickTracker @Inject constructor() : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper

        when (wrapper.event.trackedEvent) {

            "app_link_click" -> {
                // The event is only checked for its type; nothing is sent.
                val appLinkClickedEvent = wrapper.event as AppLinkClickedEvent
            }
        }
    }
}
