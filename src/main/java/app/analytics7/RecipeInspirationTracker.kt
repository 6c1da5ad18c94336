/*
 * Reports recipe-inspiration and favorites analytics. The base payload from commonMapper is
 * extended according to trackedEvent. It is then sent through MobileCore.trackState for the page
 * views or trackAction for the favorite toggles. The shared pageID and primaryCategory tags come
 * from inspirationPageTags, which builds a new map on each call, so each putAll copies from a map
 * made just for it. Branches that read event fields first cast the wrapped event to the expected
 * class, and a mismatched class throws ClassCastException; unmatched names send nothing.
 */
package app.analytics7

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.recipes2.AddFavoriteRecipeEvent
import app.recipes2.DeleteFavoriteRecipeEvent
import app.recipes2.RecipesLandingScreenEvent
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import kotlin.collections.LinkedHashMap
import mapping.Mapper

class RecipeInspirationTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    companion object {
        @JvmStatic
        fun inspirationPageTags(): LinkedHashMap<String, String> = linkedMapOf(
            "digitalData.page.pageInfo.pageID" to "recipes-inspiration",
            "digitalData.page.category.primaryCategory" to "recipes-inspiration"
        )
    }

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        val payload = commonMapper.map(event)
        val trackingEvent = event.event
        when (trackingEvent.trackedEvent) {
            "Recipe list page" -> {
                val e = trackingEvent as RecipesLandingScreenEvent
                payload["digitalData.page.category.pageType"] = "recipe list page"
                payload["digitalData.page.pageInfo.siteCategory"] = "recipe_inspiration"
                // putAll overwrites any pageID or primaryCategory the mapper supplied, giving both
                // keys the value "recipes-inspiration".
                payload.putAll(inspirationPageTags())
                payload["digitalData.event.eventInfo.componentType"] = "tile"
                payload["digitalData.page.attributes.pageNameContext"] =
                    "market:recipes-inspiration:recipes-inspiration"
                payload["digitalData.event.eventInfo.componentName"] =
                    "recipe tile"
                MobileCore.trackState("market:recipes-inspiration:recipes-inspiration", payload)
            }

            "View recipes" -> {
                payload["pageName"] = "market:search:recipe search page"
                payload["digitalData.page.category.pageType"] = "recipe list page"
                payload["digitalData.page.pageInfo.siteCategory"] = "market"
                // Although this page is named as a search page, its pageID and primaryCategory
                // still come from the inspiration tags.
                payload.putAll(inspirationPageTags())
                MobileCore.trackState("market:search:recipe search page", payload)
            }

            "View favorite recipe" -> {
                payload["pageName"] = "market:recipes-inspiration:recipes-favorites"
                payload["digitalData.page.category.pageType"] = "recipe list page"
                payload["digitalData.page.pageInfo.siteCategory"] = "market"
                // This branch writes its own pageID, "recipes-favorites", instead of using
                // inspirationPageTags.
                payload["digitalData.page.pageInfo.pageID"] = "recipes-favorites"
                payload["digitalData.page.category.primaryCategory"] = "recipes-inspiration"
                MobileCore.trackState("market:recipes-inspiration:recipes-favorites", payload)
            }

            "Add to favorites recipes" -> {
                val e = trackingEvent as AddFavoriteRecipeEvent
                // event52 is sent both for adding and for removing a favorite.
                payload["&&events"] = "event52"
                payload["digitalData.page.category.pageType"] = "recipe details page"
                payload["digitalData.page.pageInfo.siteCategory"] = "market"
                payload.putAll(inspirationPageTags())
                payload["digitalData.event.eventInfo.componentType"] = "tile"
                // A null recipe name is sent as an empty string. Complexity and ID are assigned as
                // they are, so they are already non-null strings.
                payload["digitalData.page.attributes.recipeName"] = e.name.orEmpty()
                payload["digitalData.page.attributes.pageNameContext"] =
                    "market:recipes-inspiration:recipes-inspiration"
                payload["digitalData.page.attributes.recipeComplexity"] = e.recipeComplexity
                payload["digitalData.event.eventInfo.componentName"] = "recipe tile"
                payload["digitalData.page.attributes.recipeID"] = e.recipeId
                MobileCore.trackAction("click:recipes:add to favorites", payload)
            }

            "Delete from favorites recipes" -> {
                val e = trackingEvent as DeleteFavoriteRecipeEvent
                payload["&&events"] = "event52"
                payload["digitalData.page.category.pageType"] = "recipe details page"
                payload["digitalData.page.pageInfo.siteCategory"] = "market"
                payload.putAll(inspirationPageTags())
                payload["digitalData.event.eventInfo.componentType"] = "tile"
                payload["digitalData.page.attributes.recipeName"] = e.name.orEmpty()
                payload["digitalData.page.attributes.pageNameContext"] =
                    "market:recipes-inspiration:recipes-inspiration"
                payload["digitalData.page.attributes.recipeComplexity"] = e.recipeComplexity
                payload["digitalData.event.eventInfo.componentName"] = "recipe tile"
                payload["digitalData.page.attributes.recipeID"] = e.recipeId
                // The payload matches the add branch in every key; only the action name differs.
                MobileCore.trackAction("click:recipes:delete from favorites", payload)
            }
        }
    }
}
