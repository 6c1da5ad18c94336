/*
 * Reports bottom tab openings as Adobe actions, first turning the screen name into a short tab
 * code.
 */
package app.analytics10

import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.analytics.tabs.BottomTabOpenedEvent

class BottomTabTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = mapper.map(event)
        val trackedEvent = event.event
        // Any other event name is ignored.
        if (trackedEvent.trackedEvent == "bottom_tab_opened") {
            val bottomTabOpenedEvent = trackedEvent as BottomTabOpenedEvent
            // OffersOverview and Points both map to "points", and any other page yields null.
            val tabCode = when (bottomTabOpenedEvent.page) {
                "Home" -> "home"
                "Health" -> "nutri"
                "OffersOverview", "Points" -> "points"
                "Recipes" -> "recipe"
                "Shop" -> "shop"
                "Profile" -> "profile"
                else -> null
            }
            // A null code sends nothing. Otherwise capitalize() upper-cases the first letter, so
            // the Health page becomes the action "bottom menu:click on Nutri".
            tabCode?.let { tabCodeNotNull ->
                MobileCore.trackAction("bottom menu:click on ${tabCodeNotNull.capitalize()}", data)
            }
        }
    }
}
