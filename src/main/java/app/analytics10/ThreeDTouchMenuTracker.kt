/*
 * Reports taps on three quick-menu entries to Adobe Mobile Core. Every event first gets the fixed
 * page context written into the mapped map. The trackedEvent string then selects the action name.
 * Any other value sends nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class ThreeDTouchMenuTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(
        easyAnalyticsDataEventWrapperAnalytics10: BaseAnalyticsDataEventWrapper,
        success: (() -> Unit)?
    ) {
        val data = mapper.map(easyAnalyticsDataEventWrapperAnalytics10)

        // This is written before the match, so the context is set even when the event turns out
        // not to be tracked.
        data["digitalData.page.attributes.pageNameContext"] = TRACKER_PAGE_CONTEXT

        when (easyAnalyticsDataEventWrapperAnalytics10.event.trackedEvent) {
            // Each tracked-event string maps to exactly one action name from the companion.
            PLUS_CARD_CLICKED -> MobileCore.trackAction(CLICK_PLUS_CARD, data)
            POINTS_CLICKED -> MobileCore.trackAction(CLICK_POINTS, data)
            SCANNER_CLICKED -> MobileCore.trackAction(CLICK_SCANNER, data)
        }
    }

    companion object {
        private const val TRACKER_PAGE_CONTEXT = "3D touch menu"

        // Tracked events
        private const val PLUS_CARD_CLICKED = "plus card clicked"
        private const val POINTS_CLICKED = "points clicked"
        private const val SCANNER_CLICKED = "scanner clicked"

        // Adobe Analytics action names
        private const val CLICK_PLUS_CARD = "3D touch:click on My SuperPlus-card"
        private const val CLICK_POINTS = "3D touch:click on Points"
        private const val CLICK_SCANNER = "3D touch:click on Scan empties"
    }
}
