/*
 * Sends address-related taps to Adobe Analytics through MobileCore.trackAction. The injected
 * mapper turns the incoming event wrapper into a map of context data. execute then adds page and
 * component keys chosen by the event's trackedEvent text and makes one action call for the matched
 * label. All four branches write the same seven keys with different values, so the reports differ
 * only in page, component and action name.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import mapping.Mapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject

class AddressEventTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    @Suppress("ControlFlowWithEmptyBody")
    override fun execute(event: BaseAnalyticsDataEventWrapper, failure: (() -> Unit)?) {

        // The mapper's map is written into directly and handed to the SDK, so a branch value
        // replaces any same-named key the mapper already filled.
        val builder: MutableMap<String, String> = mapper.map(event)
        // Matching uses exact, case-sensitive strings; a trackedEvent that matches none of the
        // four labels falls through the when and no action is sent.
        when (event.event.trackedEvent) {
            "Use current location" -> {
                // The first three keys are identical in every branch. pageID and pageNameContext
                // go together: "autosuggest" for the dropdown entries and "map" for the map
                // buttons, with pageNameContext always "my hub:address:" followed by that pageID.
                builder["digitalData.page.category.pageType"] = "my hub"
                builder["digitalData.page.pageInfo.siteCategory"] = "my hub"
                builder["digitalData.page.category.primaryCategory"] = "address"
                builder["digitalData.page.pageInfo.pageID"] = "autosuggest"
                builder["digitalData.event.eventInfo.componentType"] = "dropdown"
                builder["digitalData.event.eventInfo.componentName"] = "use current location"
                builder["digitalData.page.attributes.pageNameContext"] = "my hub:address:autosuggest"
                // trackAction sends the action name with the map as context data; the name follows
                // the pattern "click:<pageID>:<label>".
                MobileCore.trackAction("click:autosuggest:use current location", builder)
            }
            "Compass on the map" -> {
                builder["digitalData.page.category.pageType"] = "my hub"
                builder["digitalData.page.pageInfo.siteCategory"] = "my hub"
                builder["digitalData.page.category.primaryCategory"] = "address"
                builder["digitalData.page.pageInfo.pageID"] = "map"
                builder["digitalData.event.eventInfo.componentType"] = "button"
                builder["digitalData.event.eventInfo.componentName"] = "compass"
                builder["digitalData.page.attributes.pageNameContext"] = "my hub:address:map"
                // The action name here ends in "use current location", not in the componentName
                // value "compass".
                MobileCore.trackAction("click:map:use current location", builder)
            }
            "Set location on map" -> {
                builder["digitalData.page.category.pageType"] = "my hub"
                builder["digitalData.page.pageInfo.siteCategory"] = "my hub"
                builder["digitalData.page.category.primaryCategory"] = "address"
                builder["digitalData.page.pageInfo.pageID"] = "autosuggest"
                builder["digitalData.event.eventInfo.componentType"] = "dropdown"
                builder["digitalData.event.eventInfo.componentName"] = "set location on map"
                builder["digitalData.page.attributes.pageNameContext"] = "my hub:address:autosuggest"
                MobileCore.trackAction("click:autosuggest:set location on map", builder)
            }
            "Save location" -> {
                builder["digitalData.page.category.pageType"] = "my hub"
                builder["digitalData.page.pageInfo.siteCategory"] = "my hub"
                builder["digitalData.page.category.primaryCategory"] = "address"
                builder["digitalData.page.pageInfo.pageID"] = "map"
                builder["digitalData.event.eventInfo.componentType"] = "button"
                // componentName and the action name both say "select location", although the
                // matched label is "Save location".
                builder["digitalData.event.eventInfo.componentName"] = "select location"
                builder["digitalData.page.attributes.pageNameContext"] = "my hub:address:map"
                MobileCore.trackAction("click:map:select location", builder)
            }
        }
    }
}
