/*
 * Reports search suggestion clicks and search result screens to Adobe MobileCore. Only these two
 * event names are handled. For each, the event is cast to its concrete type, the mapper builds a
 * fresh context map, search page keys and result counts are written, and one action or state is
 * sent. The event ids in &&events depend on whether the search found results.
 */
package app.analytics10

import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import search.events.SearchResultsShown
import search.events.SuggestionSearchData

class SearchEventTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val trackedEvent = event.event
        val eventName = trackedEvent.trackedEvent
        // The map is built only inside a matching branch, so other event names skip mapping
        // entirely.
        if (eventName == "search_click_on_suggestion") {
            val suggestion = trackedEvent as SuggestionSearchData
            // event ids
            val eventIds =
                if (suggestion.isSuccessful) "event1, event85"
                else "event1"

            // The name passed to MobileCore.trackAction depends on the outcome, so successful and
            // unsuccessful suggestion searches are told apart by name as well as by event ids.
            val successRate =
                if (suggestion.isSuccessful) "successful search"
                else "search:header search:suggested keyword"

            val data = mapper.map(event)

            data["digitalData.page.attributes.pageNameContext"] = "search:search results:products"
            data["digitalData.page.category.pageType"] = "search page"
            data["digitalData.page.category.primaryCategory"] = "search"
            data["digitalData.page.pageInfo.pageID"] = "search results:products"
            data["digitalData.page.pageInfo.searchType"] = "product"
            data["digitalData.page.pageInfo.siteCategory"] = "search"
            // Counts are sent as their toString() text, unlike the results branch, which writes
            // "zero" when nothing is found.
            data["digitalData.page.attributes.numberOfProducts"] =
                suggestion.numberOfProducts.toString()
            data["digitalData.page.pageInfo.onsiteSearchResults"] =
                suggestion.onsiteSearchResults.toString()
            data["digitalData.page.pageInfo.onsiteSearchTerm"] = suggestion.searchTerm
            data["&&events"] = eventIds
            MobileCore.trackAction(successRate, data)
        } else if (eventName == "search_results_shown") {
            val shown = trackedEvent as SearchResultsShown
            val data = mapper.map(event)

            // With count 12, the result text is "12" and only event1 is sent. With count 0, or any
            // negative count, the text is "zero" and event2 is sent along with event1.
            var eventIds = "event1, event2"
            val numberText: String
            if (shown.count > 0) {
                numberText = shown.count.toString()
                eventIds = "event1"
            } else {
                numberText = "zero"
            }

            data["digitalData.page.category.pageType"] = "search page"
            data["digitalData.page.category.primaryCategory"] = "search"
            data["digitalData.page.pageInfo.siteCategory"] = "search"
            data["digitalData.page.pageInfo.pageID"] = "search results:products"
            data["digitalData.page.pageInfo.searchType"] = "product"
            data["digitalData.page.attributes.pageNameContext"] = "search:search results:products"
            // The same numberText feeds both onsiteSearchResults and numberOfProducts.
            data["digitalData.page.pageInfo.onsiteSearchResults"] = numberText
            data["digitalData.page.attributes.numberOfProducts"] = numberText
            data["digitalData.page.pageInfo.onsiteSearchTerm"] = shown.query.toString()
            data["&&events"] = eventIds

            // Unlike the suggestion branch, this records a state, under the same text as
            // pageNameContext.
            MobileCore.trackState("search:search results:products", data)
        }
    }
}
