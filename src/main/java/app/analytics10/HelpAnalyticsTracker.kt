/*
 * Sends help and support screen events to MobileCore. execute casts the action to
 * BaseAnalyticsDataEventWrapper, takes the mapper's mutable attribute map and sets the help page
 * type and primary category. It then matches the trackedEvent name. The three tap events send
 * actions with event10, the two opened events send the same state name with different pageIDs, and
 * any other name sends nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper

import javax.inject.Inject

class HelpAnalyticsTracker @Inject constructor(
    commonMapper : Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {
    private val mapper = commonMapper

    override fun execute(
        action : Any,
        callback : (() -> Unit)?
    ){
        // Any action that is not a BaseAnalyticsDataEventWrapper throws ClassCastException here;
        // the when has only an else branch.
        when(val event = action as BaseAnalyticsDataEventWrapper){
            else -> {
                val context = mapper.map(event)

                // Set before matching, so every tracked call here, action or state, carries the
                // help page type and primary category.
                context["digitalData.page.category.pageType"] = "help"
                context["digitalData.page.category.primaryCategory"] = "help and support"

                when (event.event.trackedEvent) {
                    "help and support tap call" -> {
                        // Each tap action repeats event10 and the same pageNameContext; only the
                        // pageID and the action name tell the three taps apart.
                        context["&&events"] = "event10"
                        context["digitalData.page.pageInfo.pageID"] = "call"
                        context["digitalData.page.attributes.pageNameContext"] = "app:help and support"
                        MobileCore.trackAction("help and support:call", context)
                    }
                    "help and support tap faq" -> {
                        context["&&events"] = "event10"
                        context["digitalData.page.pageInfo.pageID"] = "FAQ"
                        context["digitalData.page.attributes.pageNameContext"] = "app:help and support"
                        MobileCore.trackAction("help and support:FAQ", context)
                    }
                    "help and support tap about" -> {
                        context["&&events"] = "event10"
                        context["digitalData.page.pageInfo.pageID"] = "about"
                        context["digitalData.page.attributes.pageNameContext"] = "app:help and support"
                        MobileCore.trackAction("help and support:about", context)
                    }
                    "help and support contact us opened" -> {
                        // Both opened events send the state 'app:help and support'. Only pageID
                        // and pageNameContext mark the contact us screen, and neither state sets
                        // &&events.
                        context["digitalData.page.pageInfo.pageID"] = "contact us"
                        context["digitalData.page.attributes.pageNameContext"] = "app:help and support:contact us"
                        MobileCore.trackState("app:help and support", context)
                    }
                    "help and support opened" -> {
                        // The main help screen reports pageID FAQ, the same value the FAQ tap
                        // action uses.
                        context["digitalData.page.pageInfo.pageID"] = "FAQ"
                        context["digitalData.page.attributes.pageNameContext"] = "app:help and support"
                        MobileCore.trackState("app:help and support", context)
                    }
                }
            }
        }
    }
}
