/*
 * Reports the scan-to-search recipe flow to Adobe Mobile Core. execute takes the base map from the
 * injected commonMapper and matches the event's trackedEvent string against four names. It adds
 * that screen's fixed search-page entries plus any screen name and recipe count carried by the
 * event. The map is sent with trackState for the two screen views or with trackAction for the two
 * clicks. A name that matches no branch sends nothing.
 */
package app.analytics7

import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics.scan.ScanSearchRecipeViewEvent
import app.analytics.scan.ScanSearchResultScreenEvent
import javax.inject.Inject

class ScanSearchAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    override fun execute(event: BaseAnalyticsDataEventWrapper, onSuccess: (() -> Unit)?) {
        // Branch entries are written into this map and replace any same-key values that the mapper
        // produced.
        val params = commonMapper.map(event)

        when (event.event.trackedEvent) {
            "Scan search screen" -> params.apply {
                put("pageName", "market:search:recipe search scan product")
                put("digitalData.page.category.pageType", "search page")
                put("digitalData.page.pageInfo.siteCategory", "market")
                put("digitalData.page.category.primaryCategory", "search")
                put("digitalData.page.pageInfo.pageID", "recipe search scan product")
                put("digitalData.page.pageInfo.searchType", "recipes")
                put("digitalData.page.attributes.pageNameContext", "market:search:recipe search scan product")
            }.run {
                MobileCore.trackState("market:search:recipe search scan product", params)
            }

            "Click on view recipe result" -> (event.event as ScanSearchRecipeViewEvent).let {
                params.apply {
                    put("digitalData.page.category.pageType", "search page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put("digitalData.page.category.primaryCategory", "search")
                    put("digitalData.page.pageInfo.searchType", "recipes")
                    put("digitalData.page.attributes.pageNameContext", "market:search")
                    // A null screen name is sent as an empty string, so the key is always present.
                    put("digitalData.search.productScanCombo", it.screenName.orEmpty())
                    put("digitalData.page.pageInfo.onsiteSearchResults", it.amountRecipes)
                    // The search term is the fixed label "scan search", not text taken from the
                    // event.
                    put("digitalData.page.pageInfo.onsiteSearchTerm", "scan search")
                }
                MobileCore.trackAction("click:recipe search scan:click on view results", params)
            }

            "Open scanner" -> params.apply {
                put("digitalData.page.category.pageType", "search page")
                put("digitalData.page.pageInfo.siteCategory", "market")
                put("digitalData.page.category.primaryCategory", "search")
                put("digitalData.page.pageInfo.searchType", "recipes")
                put("digitalData.page.attributes.pageNameContext", "market:search")
                put("digitalData.page.pageInfo.onsiteSearchTerm", "scan search")
            }.run {
                MobileCore.trackAction("click:recipe search scan:open scanner from search bar", params)
            }

            "Scan search result screen" -> (event.event as ScanSearchResultScreenEvent).let {
                params.apply {
                    // Only the results screen view carries event1 in &&events; the scan screen
                    // view sends no &&events entry.
                    put("&&events", "event1")
                    put("pageName", "market:search:recipe search scan results")
                    put("digitalData.page.category.pageType", "search page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put("digitalData.page.category.primaryCategory", "search")
                    put("digitalData.page.pageInfo.pageID", "recipe search scan results")
                    put("digitalData.page.pageInfo.searchType", "recipes")
                    put("digitalData.page.attributes.pageNameContext", "market:search:recipe search scan results")
                    put("digitalData.search.productScanCombo", it.screenName.orEmpty())
                    put("digitalData.page.pageInfo.onsiteSearchResults", it.amountRecipes)
                    put("digitalData.page.pageInfo.onsiteSearchTerm", "scan search")
                }

                // The state name repeats the pageName value put above.
                MobileCore.trackState("market:search:recipe search scan results", params)
            }
        }
    }
}
