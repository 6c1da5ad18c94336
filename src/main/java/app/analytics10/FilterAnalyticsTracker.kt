/*
 * Reports search sort-and-filter screens and applied filters to Adobe Mobile Core. `execute` maps
 * the input once into a mutable map and branches on the event name. The sort-and-filter screen is
 * tracked directly. The brand and category filter pages set their own `pageID` and then delegate
 * to `trackFilterPage`, which adds the shared search keys and sends a state. An applied filter
 * goes to `trackFilterApplied`, which writes numbered filter keys and sends an action only when at
 * least one filter value was counted. Unrecognised names send nothing.
 */
package app.analytics10

import events.filter.OpenSortAndFilter
import events.filter.OpenSpecificFilterPage
import events.filter.UseFilterEvent
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class FilterAnalyticsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val eventMapper = commonMapper


    override fun execute(input: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val eventData = eventMapper.map(input)
        when (input.event.trackedEvent) {
            "open_filter" -> {
                // Throws `ClassCastException` if an "open_filter" event is of another type.
                val event = input.event as OpenSortAndFilter
                eventData["digitalData.page.category.pageType"] = "search page"
                eventData["digitalData.page.category.primaryCategory"] = "search"
                eventData["digitalData.page.attributes.pageNameContext"] = "app:search results:products"
                eventData["digitalData.page.pageInfo.pageID"] = "search results:sort and filter"
                // The result count is sent as its decimal string.
                eventData["digitalData.page.pageInfo.onsiteSearchResults"] = event.resultsNumber.toString()
                eventData["digitalData.page.pageInfo.onsiteSearchTerm"] = event.query
                MobileCore.trackState(
                    "app:search results:products",
                    eventData
                )
            }

            "open_brands_filter" -> {
                // Set before delegating because `trackFilterPage` writes no `pageID`, so this
                // value is the one sent.
                eventData["digitalData.page.pageInfo.pageID"] = "search results:sort and filter:brands"
                trackFilterPage(input, eventData)
            }

            "open_categories_filter" -> {
                eventData["digitalData.page.pageInfo.pageID"] = "search results:sort and filter:categories"
                trackFilterPage(input, eventData)
            }

            "apply_filter" -> {
                trackFilterApplied(input, eventData)
            }
        }
    }

    private companion object {

        /**
         * Both brand and category filter pages must carry an OpenSpecificFilterPage, or the
         * cast throws.
         */
        fun trackFilterPage(input: BaseAnalyticsDataEventWrapper, eventData: MutableMap<String?, String?>) {
            val event = input.event as OpenSpecificFilterPage
            eventData["digitalData.page.category.pageType"] = "search page"
            eventData["digitalData.page.category.primaryCategory"] = "search"
            eventData["digitalData.page.attributes.pageNameContext"] = "app:search results:products"
            // The helper writes no result count, so `onsiteSearchResults` is only whatever the
            // mapper supplied.
            eventData["digitalData.page.pageInfo.onsiteSearchTerm"] = event.query
            MobileCore.trackState(
                "app:search results:products",
                eventData
            )
        }

        /**
         * Throws `ClassCastException` for a wrong event type and `IllegalArgumentException` for an
         * unknown facet code. In both cases it throws before any action is sent.
         */
        fun trackFilterApplied(input: BaseAnalyticsDataEventWrapper, eventData: MutableMap<String?, String?>) {

            val event = input.event as UseFilterEvent

            // Only the first five facets, in the map's iteration order, are reported. For example,
            // with seven facets only type1 to type5 are written.
            val allFacets = event.facets.entries
                .take(5)

            val categoryTree = event.categoryTree
            // For a tree ["fruit","apples"] this gives "app:fruit:apples:list pages". An empty
            // tree gives "app::list pages", and the primary and subcategory keys below then keep
            // the mapper's values.
            eventData["digitalData.page.attributes.pageNameContext"] = categoryTree.joinToString(
                separator = ":",
                prefix = "app:",
                postfix = ":list pages"
            )
            eventData["digitalData.page.pageInfo.pageID"] = "list pages"
            eventData["digitalData.page.category.pageType"] = "list pages"
            categoryTree.firstOrNull()?.let {
                eventData["digitalData.page.category.primaryCategory"] = it
            }
            categoryTree.getOrNull(1)?.let {
                eventData["digitalData.page.category.subCategory1"] = it
            }
            var filterNumber = 0
            // Two category facet codes share the alias "categories". Any code not listed throws
            // and stops the whole report.
            allFacets.forEachIndexed { index, (facetCode, appliedValues) ->
                val facetAlias = when (facetCode) {
                    "rootCategoryNameFacet",
                    "facetCategories",
                    -> "categories"
                    "manufacturerNameFacet" -> "brand"
                    "promotions" -> "promotions"
                    "BIO" -> "BIO"
                    "LowPrice" -> "LowPrice"
                    "littleLion" -> "littleLion"
                    else -> throw IllegalArgumentException("Illegal facet code: $facetCode")
                }
                // Keys are one-based. For example, the third value of the second facet lands in
                // `digitalData.page.filters.type2Value3`.
                val baseKey = "digitalData.page.filters.type${index + 1}"
                eventData[baseKey] = facetAlias
                // At most three values per facet are written. `filterNumber` counts written
                // values, not facets, so it ranges from 0 to 15.
                appliedValues.take(3).forEachIndexed { i, facetValue ->
                    eventData["${baseKey}Value${i + 1}"] = facetValue
                    ++filterNumber
                }
            }
            // `numberUsed` is written even when it is "0", but the action is sent only for a
            // positive count. For example, if every reported facet has an empty value list,
            // nothing is sent.
            eventData["digitalData.page.filters.numberUsed"] = filterNumber.toString()
            if (filterNumber > 0) {
                MobileCore.trackAction(
                    "product list:use filter",
                    eventData
                )
            }
        }
    }
}
