/*
 * Turns recipe-screen analytics events into Adobe Mobile Core tracking calls. execute starts from
 * the key/value map that the injected commonMapper builds for the event and picks a branch by the
 * event's trackedEvent string. Each branch adds its fixed entries and the entries taken from the
 * event to that same map. It then sends the map with trackAction for clicks or trackState for
 * screen views. Several branches overlay the shared page ID and primary category from
 * getDefaultPageParams, and the filter branch flattens a filter map into numbered type and value
 * slots through buildFilterParams.
 */
package app.analytics7

import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.recipes3.AddToFavoritesEvent
import app.recipes3.DeleteFromFavoritesEvent
import app.recipes3.UseFilterEvent
import javax.inject.Inject

/**
 * The tracker holds no state beyond the injected mapper, so every call to execute works only on
 * the map built for its own event.
 */
class RecipeAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * onSuccess, when given, runs after the chosen branch has handed its map to MobileCore. It
     * also runs when trackedEvent matches no branch, and in that case nothing is tracked.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, onSuccess: (() -> Unit)?) {
        // Every put below writes into this map, so the branch's value replaces any entry with the
        // same key that the mapper already produced.
        val params = commonMapper.map(event)

        // Branches are chosen by exact string match. The casts inside assume the wrapped event's
        // class fits its trackedEvent name and throw ClassCastException otherwise, before anything
        // is sent.
        when (event.event.trackedEvent) {
            "Add to favorites recipes" -> (event.event as AddToFavoritesEvent).let {
                params.apply {
                    put("&&events", "event52")
                    put("digitalData.page.category.pageType", "recipe details page")
                    put("digitalData.page.pageInfo.siteCategory", "market")

                    // Overlays the shared page ID and primary category, replacing any value the
                    // mapper produced for those two keys.
                    putAll(getDefaultPageParams())

                    put("digitalData.event.eventInfo.componentType", "tile")
                    // A null recipe name is sent as an empty string rather than dropped, so this
                    // key is always present for the action.
                    put("digitalData.page.attributes.recipeName", it.recipeName.orEmpty())
                    put("digitalData.page.attributes.pageNameContext", "market:search:recipe search page")
                    put("digitalData.page.attributes.recipeComplexity", it.recipeComplexity)
                    put("digitalData.event.eventInfo.componentName", "recipe tile")
                    put("digitalData.page.attributes.recipeID", it.recipeId)
                }

                // The action name is the identifier under which the whole map is reported. It is
                // the only thing that tells this action apart from the delete branch, whose
                // entries are identical.
                MobileCore.trackAction("click:recipes:add to favorites", params)
            }
            "Delete from favorite recipes" -> (event.event as DeleteFromFavoritesEvent).let {
                params.apply {
                    // Entries match the add branch one for one. A change to one of these two
                    // branches usually has to be made in the other as well, or the two actions
                    // stop being comparable.
                    put("&&events", "event52")
                    put("digitalData.page.category.pageType", "recipe details page")
                    put("digitalData.page.pageInfo.siteCategory", "market")

                    putAll(getDefaultPageParams())

                    put("digitalData.event.eventInfo.componentType", "tile")
                    put("digitalData.page.attributes.recipeName", it.recipeName.orEmpty())
                    put("digitalData.page.attributes.pageNameContext", "market:search:recipe search page")
                    put("digitalData.page.attributes.recipeComplexity", it.recipeComplexity)
                    put("digitalData.event.eventInfo.componentName", "recipe tile")
                    put("digitalData.page.attributes.recipeID", it.recipeId)
                }

                MobileCore.trackAction("click:recipes:delete from favorites", params)
            }
            "Load more recipes" -> params.apply {
                // Unlike the branches around it, this one sets PAGE_ID and PRIMARY_CATEGORY itself
                // instead of using getDefaultPageParams, so its primary category is "recipe"
                // rather than "recipes-inspiration".
                put("digitalData.page.category.pageType", "recipe list page")
                put("digitalData.page.pageInfo.siteCategory", "market")
                put(PAGE_ID, "recipes-inspiration")
                put(PRIMARY_CATEGORY, "recipe")
                put("digitalData.event.eventInfo.componentType", "cta")
                put("digitalData.page.attributes.pageNameContext", "market:recipe:recipes-inspiration")
                put("digitalData.event.eventInfo.componentName", "load more button")
            }.run {
                // The receiver of run is the same params map returned by apply, so passing params
                // explicitly sends the updated entries.
                MobileCore.trackAction("click:recipes:load more recipes", params)
            }

            "Use filter" -> (event.event as UseFilterEvent).let {
                params.apply {
                    put("digitalData.page.category.pageType", "recipe list page")
                    put("digitalData.page.pageInfo.siteCategory", "market")

                    putAll(getDefaultPageParams())

                    put("digitalData.event.eventInfo.componentType", "filter")
                    put("digitalData.page.attributes.pageNameContext", "market:search:recipe search page")
                    put("digitalData.event.eventInfo.componentName", "side filters")
                    // The count comes from the event itself, not from the size of the filter map,
                    // so it can differ from the number of type slots filled below.
                    put("digitalData.page.filters.numberUsed", it.amountFiltersUsed)

                    // Filter names go to the type slots in key order, at most five are reported
                    putAll(it.filter.run iteration@{
                        // keysIt is advanced once per slot inside mapOf, in argument order, so
                        // type1 gets the first key, type2 the second, and so on.
                        val keysIt = keys.iterator()

                        // The key count decides how many slots are filled. One to four keys fill
                        // that many slots, and five to ten keys fill only five. An empty map, or
                        // one with more than ten keys, adds no filter entries at all. For example,
                        // seven keys yield type1 to type5 from the first five keys, and the last
                        // two keys are not reported.
                        when (keys.size) {
                            // Each branch passes exactly the slot names it just filled to
                            // buildFilterParams, so the value entries line up with the type
                            // entries. The two maps have disjoint keys, so + simply unions them.
                            1 -> mapOf(
                                "digitalData.page.filters.type1" to keysIt.next()
                            ) + buildFilterParams(
                                listOf("digitalData.page.filters.type1"),
                                this@iteration
                            )
                            2 -> mapOf(
                                "digitalData.page.filters.type1" to keysIt.next(),
                                "digitalData.page.filters.type2" to keysIt.next()
                            ) + buildFilterParams(
                                listOf(
                                    "digitalData.page.filters.type1",
                                    "digitalData.page.filters.type2"
                                ),
                                this@iteration
                            )
                            3 -> mapOf(
                                "digitalData.page.filters.type1" to keysIt.next(),
                                "digitalData.page.filters.type2" to keysIt.next(),
                                "digitalData.page.filters.type3" to keysIt.next()
                            ) + buildFilterParams(
                                listOf(
                                    "digitalData.page.filters.type1",
                                    "digitalData.page.filters.type2",
                                    "digitalData.page.filters.type3"
                                ),
                                this@iteration
                            )
                            4 -> mapOf(
                                "digitalData.page.filters.type1" to keysIt.next(),
                                "digitalData.page.filters.type2" to keysIt.next(),
                                "digitalData.page.filters.type3" to keysIt.next(),
                                "digitalData.page.filters.type4" to keysIt.next()
                            ) + buildFilterParams(
                                listOf(
                                    "digitalData.page.filters.type1",
                                    "digitalData.page.filters.type2",
                                    "digitalData.page.filters.type3",
                                    "digitalData.page.filters.type4"
                                ),
                                this@iteration
                            )
                            in 5..10 -> mapOf(
                                "digitalData.page.filters.type1" to keysIt.next(),
                                "digitalData.page.filters.type2" to keysIt.next(),
                                "digitalData.page.filters.type3" to keysIt.next(),
                                "digitalData.page.filters.type4" to keysIt.next(),
                                "digitalData.page.filters.type5" to keysIt.next()
                            ) + buildFilterParams(
                                listOf(
                                    "digitalData.page.filters.type1",
                                    "digitalData.page.filters.type2",
                                    "digitalData.page.filters.type3",
                                    "digitalData.page.filters.type4",
                                    "digitalData.page.filters.type5"
                                ),
                                this@iteration
                            )
                            else -> mapOf()
                        }
                    })
                }
                // This action is sent even when no filter entries were added, so it still carries
                // the page data and numberUsed.
                MobileCore.trackAction("click:filter:apply filter", params)
            }

            "View favorite recipe" -> {
                // This branch sets its own page ID and primary category instead of the defaults.
                // It also sets pageName to the same string that trackState receives as the state
                // name.
                params.apply {
                    put("pageName", "market:recipes-inspiration:recipes-favorites")
                    put("digitalData.page.category.pageType", "recipe list page")
                    put("digitalData.page.pageInfo.siteCategory", "market")
                    put(PAGE_ID, "recipes-favorites")
                    put(PRIMARY_CATEGORY, "recipes-inspiration")
                }
                // trackState records a screen view rather than a user action, under the state name
                // given here.
                MobileCore.trackState("market:recipes-inspiration:recipes-favorites", params)
            }


            "View recipes" -> params.apply {
                // The pageName entry repeats the state name passed to trackState below, and the
                // page ID and category come from the shared defaults.
                put("pageName", "market:search:recipe search page")
                put("digitalData.page.category.pageType", "recipe list page")
                put("digitalData.page.pageInfo.siteCategory", "market")

                putAll(getDefaultPageParams())
            }.run {
                MobileCore.trackState("market:search:recipe search page", params)
            }
        }
        // Reached after every branch and after an unmatched event alike. An exception from a
        // failed cast or from MobileCore skips it.
        onSuccess?.invoke()
    }

    /**
     * The helpers live on the companion, so they can be called without an instance, and neither
     * reads the tracker's mapper.
     */
    companion object {
        /**
         * Key names that several branches share; the values put under them differ from branch to
         * branch.
         */
        private const val PAGE_ID = "digitalData.page.pageInfo.pageID"
        private const val PRIMARY_CATEGORY = "digitalData.page.category.primaryCategory"

        /**
         * Returns a new mutable map on each call, so putAll copies two fresh entries and no change
         * made to params can leak into the next call.
         */
        fun getDefaultPageParams() = mutableMapOf(
            PAGE_ID to "recipes-inspiration",
            PRIMARY_CATEGORY to "recipes-inspiration"
        )

        // Pairs each filter type slot with the value list of the filter at the same position, up to three values each
        fun buildFilterParams(filterL: List<String>, filterData: Map<String, List<String>>): Map<String, String> {
            // Values are read in the map's own iteration order. For one unchanged map, that order
            // matches the order in which the caller read the keys, and that pairing is what ties a
            // filter's name to its values.
            val valuesIt = filterData.values.iterator()

            // One value list is consumed per slot name, so filterL must not be longer than
            // filterData, or next() throws NoSuchElementException. The caller never passes more
            // slots than keys. Example: {diet: [vegan, keto], time: [quick]} with slots type1 and
            // type2 gives type1Value1=vegan, type1Value2=keto and type2Value1=quick.
            return filterL.map {
                val filterValues = valuesIt.next()

                when (it) {
                    "digitalData.page.filters.type1" -> when (filterValues.size) {
                        1 -> mapOf(
                            "digitalData.page.filters.type1Value1" to filterValues[0]
                        )
                        2 -> mapOf(
                            "digitalData.page.filters.type1Value1" to filterValues[0],
                            "digitalData.page.filters.type1Value2" to filterValues[1]
                        )
                        in 3..12 -> mapOf(
                            "digitalData.page.filters.type1Value1" to filterValues[0],
                            "digitalData.page.filters.type1Value2" to filterValues[1],
                            "digitalData.page.filters.type1Value3" to filterValues[2]
                        )
                        else -> mapOf()
                    }
                    "digitalData.page.filters.type2" -> when (filterValues.size) {
                        1 -> mapOf(
                            "digitalData.page.filters.type2Value1" to filterValues[0]
                        )
                        2 -> mapOf(
                            "digitalData.page.filters.type2Value1" to filterValues[0],
                            "digitalData.page.filters.type2Value2" to filterValues[1]
                        )
                        in 3..12 -> mapOf(
                            "digitalData.page.filters.type2Value1" to filterValues[0],
                            "digitalData.page.filters.type2Value2" to filterValues[1],
                            "digitalData.page.filters.type2Value3" to filterValues[2]
                        )
                        else -> mapOf()
                    }
                    "digitalData.page.filters.type3" -> when (filterValues.size) {
                        1 -> mapOf(
                            "digitalData.page.filters.type3Value1" to filterValues[0]
                        )
                        2 -> mapOf(
                            "digitalData.page.filters.type3Value1" to filterValues[0],
                            "digitalData.page.filters.type3Value2" to filterValues[1]
                        )
                        in 3..12 -> mapOf(
                            "digitalData.page.filters.type3Value1" to filterValues[0],
                            "digitalData.page.filters.type3Value2" to filterValues[1],
                            "digitalData.page.filters.type3Value3" to filterValues[2]
                        )
                        else -> mapOf()
                    }
                    "digitalData.page.filters.type4" -> when (filterValues.size) {
                        1 -> mapOf(
                            "digitalData.page.filters.type4Value1" to filterValues[0]
                        )
                        2 -> mapOf(
                            "digitalData.page.filters.type4Value1" to filterValues[0],
                            "digitalData.page.filters.type4Value2" to filterValues[1]
                        )
                        in 3..12 -> mapOf(
                            "digitalData.page.filters.type4Value1" to filterValues[0],
                            "digitalData.page.filters.type4Value2" to filterValues[1],
                            "digitalData.page.filters.type4Value3" to filterValues[2]
                        )
                        else -> mapOf()
                    }
                    "digitalData.page.filters.type5" -> when (filterValues.size) {
                        1 -> mapOf(
                            "digitalData.page.filters.type5Value1" to filterValues[0]
                        )
                        2 -> mapOf(
                            "digitalData.page.filters.type5Value1" to filterValues[0],
                            "digitalData.page.filters.type5Value2" to filterValues[1]
                        )
                        in 3..12 -> mapOf(
                            "digitalData.page.filters.type5Value1" to filterValues[0],
                            "digitalData.page.filters.type5Value2" to filterValues[1],
                            "digitalData.page.filters.type5Value3" to filterValues[2]
                        )
                        else -> mapOf()
                    }
                    else -> mapOf()
                }
            }.fold(mutableMapOf()) { acc: MutableMap<String, String>, map ->
                acc.putAll(map)
                // Returning acc passes the same mutable map to the next step, so the fold collects
                // every slot's entries in one map. The value keys embed the slot number, so no
                // entry overwrites another.
                acc
            }
        }
    }
}
