/*
 * Turns analytics event wrappers into Adobe Mobile Core calls for the charity and trooper donation
 * screens. execute maps the wrapper to a mutable string map through the injected mapper, then
 * picks a branch by the event's trackedEvent string. Each branch adds fixed page, search and event
 * keys and sends the map with trackState for screen views or trackAction for user actions. Trooper
 * branches merge the shared keys from buildBaseData before setting their own, so a branch's values
 * replace any mapped or shared key with the same name.
 */
package app.analytics11

import analytics.charity.DonateClickEvent
import analytics.charity.TrooperDonateClickEvent
import analytics.charity.TrooperOrganizationClickEvent
import analytics.charity.EmptyTrooperSearchResultsEvent
import analytics.charity.TrooperOrganizationOverviewClickEvent
import analytics.charity.TrooperSuggestedTermClickEvent
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.misc.MiscUtils
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

/**
 * Runs as an AsyncAction fed with event wrappers; its only dependency is the mapper that supplies
 * the common context data each branch starts from.
 */
class AltaLioTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * A trackedEvent string with no matching branch sends nothing. Branches cast the event to a
     * concrete class, so a wrapper whose string and class disagree throws ClassCastException.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val eventKey = event.event
        val mappedData = commonMapper.map(event)

        when (eventKey.trackedEvent) {
            "click_on_donate_button" -> {
                eventKey as DonateClickEvent

                mappedData["digitalData.page.attributes.points"] = eventKey.points
                mappedData["digitalData.page.category.pageType"] = "my hub"
                mappedData["digitalData.page.attributes.charityName"] = eventKey.charityName
                mappedData["digitalData.page.attributes.pointsType"] = "charity"
                mappedData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                mappedData["digitalData.page.category.primaryCategory"] = "loyalty"
                mappedData["digitalData.page.pageInfo.pageID"] = "charity"
                mappedData["digitalData.user.profile.attributes.charityStatus"] = "active"
                mappedData["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:charity"
                // The donate click goes out as an action with a fixed event code and page name,
                // unlike the screen-open branch below, which sends a state.
                mappedData["&&events"] = "event87"
                mappedData["pageName"] = "my hub:loyalty:charity"
                MobileCore.trackAction("click: charity donate", mappedData)
            }
            "open_charity_screen" -> {
                mappedData["digitalData.page.category.pageType"] = "myaccount"
                mappedData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                mappedData["digitalData.page.category.primaryCategory"] = "loyalty"
                mappedData["digitalData.page.pageInfo.pageID"] = "charity"
                mappedData["digitalData.page.attributes.pageNameContext"] = "my hub:loyalty:charity"

                // Opening the screen is reported as a state named by the page path, with no event
                // code and no base data.
                MobileCore.trackState("my hub:loyalty:charity", mappedData)
            }
            "trooper_content_loaded" -> {
                val trooperData = commonMapper.map(event)
                // putAll runs after mapping, so the base keys replace mapper keys with the same
                // names, and the two keys set next override the base map's own values.
                trooperData.putAll(buildBaseData(event))

                trooperData["digitalData.page.category.pageType"] = "my hub"
                trooperData["digitalData.page.category.subCategory1"] = "charity"

                MobileCore.trackState("my hub:loyalty:charity:trooper", trooperData)
            }
            "trooper_suggested_term_click" -> {
                eventKey as TrooperSuggestedTermClickEvent

                val trooperData = commonMapper.map(event)
                trooperData.putAll(buildBaseData(event))

                trooperData["&&events"] = "event1"
                trooperData["digitalData.page.category.pageType"] = "charity"
                trooperData["digitalData.search.searchType"] = "trooper"
                // The result count comes from the event here, unlike the empty-results branch,
                // which sends a fixed count.
                trooperData["search.searchResults"] = eventKey.organizationsCount
                trooperData["search.searchTerm"] = eventKey.searchTerm
                trooperData["pageName"] = "my hub:loyalty:charity:trooper"

                MobileCore.trackAction("trooper search", trooperData)
            }
            "empty_trooper_search_results_loaded" -> {
                eventKey as EmptyTrooperSearchResultsEvent

                val trooperData = commonMapper.map(event)
                trooperData.putAll(buildBaseData(event))

                trooperData["digitalData.page.category.pageType"] = "charity"
                trooperData["digitalData.search.searchType"] = "trooper"
                // With no results the count is always the string 0, and the search is reported as
                // a state rather than an action.
                trooperData["search.searchResults"] = "0"
                trooperData["search.searchTerm"] = eventKey.searchTerm

                MobileCore.trackState("my hub:loyalty:charity:trooper", trooperData)
            }
            "trooper_organization_overview_click" -> {
                eventKey as TrooperOrganizationOverviewClickEvent

                val trooperData = commonMapper.map(event)
                trooperData.putAll(buildBaseData(event))

                trooperData["&&events"] = "event85"
                trooperData["digitalData.page.category.pageType"] = "charity"
                trooperData["digitalData.page.attributes.charityName"] = eventKey.charityName
                trooperData["digitalData.search.searchType"] = "trooper"
                trooperData["search.searchResults"] = eventKey.organizationsCount
                // Only this branch guards searchTerm with orEmpty, so a null term becomes an empty
                // value that fits the String-only map.
                trooperData["search.searchTerm"] = eventKey.searchTerm.orEmpty()
                trooperData["pageName"] = "my hub:loyalty:charity:trooper"

                MobileCore.trackAction("successful search", trooperData)
            }
            "trooper_organization_click" -> {
                eventKey as TrooperOrganizationClickEvent

                val trooperData = commonMapper.map(event)
                trooperData.putAll(buildBaseData(event))

                // Both event codes are sent together under the same action name as the overview
                // click, so the two clicks differ only in their event codes.
                trooperData["&&events"] = "event1, event85"
                trooperData["digitalData.page.category.pageType"] = "charity"
                trooperData["digitalData.page.attributes.charityName"] = eventKey.charityName
                trooperData["digitalData.search.searchType"] = "trooper"
                trooperData["search.searchResults"] = eventKey.organizationsCount
                trooperData["search.searchTerm"] = eventKey.searchTerm
                trooperData["pageName"] = "my hub:loyalty:charity:trooper"

                MobileCore.trackAction("successful search", trooperData)
            }
            "trooper_donate_click_without_sharing_info", "trooper_donate_click_with_sharing_info" -> {
                eventKey as TrooperDonateClickEvent

                // Both donate strings land in this branch, but the event list depends on
                // withSharingInfo, not on the string: true gives "event87, event126" and false
                // gives "event87".
                val events = if (eventKey.withSharingInfo) "event87, event126" else "event87"
                val trooperData = commonMapper.map(event)
                trooperData.putAll(buildBaseData(event))

                trooperData["&&events"] = events
                trooperData["digitalData.page.attributes.points"] = eventKey.points
                trooperData["digitalData.page.category.pageType"] = "my hub"
                trooperData["digitalData.page.attributes.charityName"] = eventKey.charityName
                trooperData["digitalData.page.attributes.pointsType"] = "charity"
                trooperData["digitalData.user.profile.attributes.charityStatus"] = "active"
                trooperData["digitalData.page.category.subCategory1"] = "charity"
                trooperData["pageName"] = "my hub:loyalty:charity:trooper"

                MobileCore.trackAction("click: charity donate", trooperData)
            }
        }
    }

    companion object {
        /**
         * Builds the shared trooper keys in insertion order from the wrapper's login state and
         * language; channel, site, category, page id and page context are fixed. Callers merge the
         * result with putAll and then overwrite keys such as pageType.
         */
        fun buildBaseData(parameters: BaseAnalyticsDataEventWrapper): LinkedHashMap<String, String> {
            val loginStatus = MiscUtils.getLoginState(parameters)
            val baseData = parameters.baseData
            val language = baseData.language

            val externalData = linkedMapOf(
                Pair("digitalData.user.profile.attributes.loginStatus", loginStatus),
                Pair("digitalData.page.pageInfo.language", language),
                Pair("digitalData.page.pageInfo.digitalChannel", "app_grocer.example"),
                Pair("digitalData.page.pageInfo.siteCategory", "my hub"),
                Pair("digitalData.page.category.primaryCategory", "loyalty"),
                Pair("digitalData.page.pageInfo.pageID", "trooper"),
                Pair("digitalData.page.attributes.pageNameContext", "my hub:loyalty:charity:trooper"),
            )

            // The profile id key is added only when a customer id hash exists, so without a hash
            // any mapper-supplied value for that key stays in place.
            baseData.customerIdHash?.let { customerIdHash ->
                externalData["digitalData.user.profile.profileInfo.profileID"] = customerIdHash
            }

            return externalData
        }

    }
}
