/*
 * Reports recipe and ingredient searches and suggestion clicks to Adobe Mobile Core, using
 * trackAction for every case. execute builds on the base map from the injected commonMapper and
 * casts the wrapped event to the class expected for its trackedEvent name. It adds fixed page and
 * component entries plus the query, counts and suggestion data carried by the event, then calls
 * trackAction. The companion's constants keep the key names that several branches share in one
 * place. A name that matches no branch sends nothing.
 */
package app.analytics7

import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.recipes.search.IngredientsSearchEvent
import app.recipes.search.NoResultsEvent
import app.recipes.search.SuggestedItemClickEvent
import app.recipes.search.ViewResultsEvent
import javax.inject.Inject

class SearchAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    override fun execute(event: BaseAnalyticsDataEventWrapper, onSuccess: (() -> Unit)?) {
        // Branch entries are written into this map and replace any same-key values that the mapper
        // produced.
        val params = commonMapper.map(event)

        when (event.event.trackedEvent) {
            "Click on suggested item" -> (event.event as SuggestedItemClickEvent).let {
                params.apply {
                    // &&events holds a comma-separated list, so this one action reports both
                    // events together.
                    put("&&events", "event1, event6")
                    put(PAGE_ID, RECIPES_SEARCH_PAGE_ID)
                    put("digitalData.page.category.pageType", "search page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put("digitalData.page.category.primaryCategory", "search")
                    put(COMPONENT_TYPE, "search bar")
                    put(SEARCH_TYPE, RECIPES)
                    put(PAGE_NAME_CONTEXT, "market:search:recipe search page")
                    put(AUTO_SUGGESTED_TERM, it.autoSuggestedTerm)
                    // The component name depends on autoSuggestedClicked: true reports the sticky
                    // search bar, and false reports the header search bar.
                    put(COMPONENT_NAME,
                            if (it.autoSuggestedClicked) "sticky search bar" else "header search bar")
                    put(ON_SITE_SEARCH_TERM, it.searchQuery)
                }

                MobileCore.trackAction("click:search bar:click suggested term", params)
            }

            "No results" -> (event.event as NoResultsEvent).let {
                params.apply {
                    put("&&events", "event1, event2")
                    put("digitalData.page.category.pageType", "search page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put(PAGE_ID, RECIPES_SEARCH_PAGE_ID)
                    put("digitalData.page.category.primaryCategory", "search")
                    put(SEARCH_TYPE, RECIPES)
                    put(PAGE_NAME_CONTEXT, "market:search:recipe search page")
                    put(COMPONENT_TYPE, "tile")
                    put(COMPONENT_NAME, "search result tile")
                    // The result count is the fixed string "0" here, whereas the View results
                    // branch takes its count from the event.
                    put("digitalData.page.pageInfo.onsiteSearchResults", "0")
                    // A null query is sent as an empty string, so the search term key is always
                    // present for this action.
                    put(ON_SITE_SEARCH_TERM, it.searchQuery.orEmpty())
                }
                MobileCore.trackAction("search:no results", params)
            }

            "View results" -> (event.event as ViewResultsEvent).let {
                params.apply {
                    put("&&events", "event1")
                    put("digitalData.page.category.pageType", "search page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put(PAGE_ID, RECIPES_SEARCH_PAGE_ID)
                    put("digitalData.page.category.primaryCategory", "search")
                    put(SEARCH_TYPE, RECIPES)
                    put(PAGE_NAME_CONTEXT, "market:search:recipe search page")
                    put(COMPONENT_TYPE, "tile")
                    put(COMPONENT_NAME, "search result tile")
                    put("digitalData.page.pageInfo.onsiteSearchResults", it.amountRecipes)
                    put(ON_SITE_SEARCH_TERM, it.searchQuery.orEmpty())
                }
                MobileCore.trackAction("display:recipes:display recipe results", params)
            }

            "Ingredients search" -> (event.event as IngredientsSearchEvent).let {
                params.apply {
                    put("&&events", "event1")
                    // Unlike the other branches, this one describes the shopping list details page
                    // and a product search rather than the recipe search page.
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put(PAGE_ID, "my shopping list details")
                    put("digitalData.page.category.primaryCategory", "search")
                    put(SEARCH_TYPE, "product")
                    put(PAGE_NAME_CONTEXT, "market:search:my shopping list details")
                    put(COMPONENT_TYPE, "button")
                    put(COMPONENT_NAME, "view result")
                    put(ON_SITE_SEARCH_TERM, it.searchQuery)
                    put("digitalData.page.pageInfo.onsiteSearchResults", it.amountIngredients)
                }

                MobileCore.trackAction("display:shopping lists:display ingredients results", params)
            }
        }
    }

    /**
     * Private key names and values shared across branches. Changing one here changes it in every
     * branch that uses it.
     */
    companion object {
        private const val ON_SITE_SEARCH_TERM = "digitalData.page.pageInfo.onsiteSearchTerm"

        private const val PAGE_ID = "digitalData.page.pageInfo.pageID"

        private const val COMPONENT_TYPE = "digitalData.event.eventInfo.componentType"

        private const val SEARCH_TYPE = "digitalData.page.pageInfo.searchType"
        private const val PAGE_NAME_CONTEXT = "digitalData.page.attributes.pageNameContext"

        private const val AUTO_SUGGESTED_TERM = "digitalData.page.pageInfo.autoSearchTermClicked"

        /**
         * A value, not a key: the three recipe search branches put it under PAGE_ID.
         */
        private const val RECIPES_SEARCH_PAGE_ID = "recipe search page"
        private const val COMPONENT_NAME = "digitalData.event.eventInfo.componentName"

        /**
         * The search type value for the recipe branches; the ingredients branch puts "product"
         * under the same key instead.
         */
        private const val RECIPES = "recipes"
    }
}
