/*
 * Builds analytics for the recipe details screens. commonMapper turns the wrapper into the base
 * payload, and the trackedEvent string picks a branch. That branch casts the wrapped event to its
 * concrete class before copying recipe fields and fixed page tags into the map. Views of the
 * nutrition, instructions and ingredients tabs go to MobileCore.trackState, while favoriting,
 * unfavoriting and the ingredient-amount calculator go to trackAction. Favorite add and delete
 * share their trackedEvent strings and action names with RecipeInspirationTracker but fill
 * different page tags here. A class that doesn't match its branch throws ClassCastException, and
 * an unknown name sends nothing.
 */
package app.analytics7

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import recipe2.AddFavoriteRecipeEvent
import recipe2.ChangeIngredientsAmountEvent
import recipe2.DeleteFavoriteRecipeEvent
import recipe2.ViewNutriDetailsEvent
import recipe2.ViewRecipeIngredientsEvent
import recipe2.ViewRecipeInstructionsEvent

class RecipeTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Every assignment below replaces the mapper's value for that key, so the page tags set
        // here take precedence.
        val data = commonMapper.map(event)
        val trackingEvent = event.event
        when (trackingEvent.trackedEvent) {
            "View nutri details" -> {
                val e = trackingEvent as ViewNutriDetailsEvent
                // event53 is written by each of the three tab-view branches.
                data["&&events"] = "event53"
                data["pageName"] = "market:recipe:recipe-nutritional-details"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.page.pageInfo.pageID"] = "recipe-nutritional-details"
                data["digitalData.page.attributes.recipeBudget"] = e.recipeId
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.recipeTiming"] = e.cookingTime
                data["digitalData.page.attributes.recipeComplexity"] = e.difficultyLevel
                data["digitalData.page.attributes.recipeID"] = e.recipeId
                // This view sets pageName but no pageNameContext or component fields.
                MobileCore.trackState("market:recipe:recipe-nutritional-details", data)
            }
            "Add to favorites recipes" -> {
                val e = trackingEvent as AddFavoriteRecipeEvent
                // Section 0 is the instructions tab, anything else the ingredients tab
                val pageID =
                    if (e.recipeSection == 0) "recipe-details-instructions"
                    else "recipe-details-ingredients"
                // For example, recipeSection 0 gives "market:recipe:recipe-details-instructions",
                // and 1 or any other number gives "market:recipe:recipe-details-ingredients".
                val pageNameContext = "market:recipe:$pageID"
                data["&&events"] = "event52"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.page.pageInfo.pageID"] = pageID
                data["digitalData.page.attributes.recipeBudget"] = e.recipeBudget
                // The favorite button is tagged as an icon here, while the delete branch below
                // tags it as a recipe tile.
                data["digitalData.event.eventInfo.componentType"] = "icon"
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.pageNameContext"] = pageNameContext
                data["digitalData.page.attributes.recipeTiming"] = e.recipeTiming
                data["digitalData.page.attributes.recipeComplexity"] = e.recipeComplexity
                data["digitalData.event.eventInfo.componentName"] = "add to favorites"
                data["digitalData.page.attributes.recipeID"] = e.recipeId
                MobileCore.trackAction("click:recipes:add to favorites", data)
            }
            "View recipe instructions" -> {
                val e = trackingEvent as ViewRecipeInstructionsEvent
                data["&&events"] = "event53"
                data["pageName"] = "market:recipe:recipe-details-instructions"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-instructions"
                data["digitalData.page.attributes.recipeBudget"] = e.recipeId
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.recipeTiming"] = e.recipeCategory
                data["digitalData.page.attributes.recipeComplexity"] = e.recipeSource
                data["digitalData.page.attributes.recipeID"] = e.recipeSection
                // This is sent with the same page name written to pageName at the top of the
                // branch.
                MobileCore.trackState("market:recipe:recipe-details-instructions", data)
            }
            "View recipe ingredients" -> {
                val e = trackingEvent as ViewRecipeIngredientsEvent
                data["&&events"] = "event53"
                data["pageName"] = "market:recipe:recipe-details-ingredients"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-ingredients"
                data["digitalData.page.attributes.recipeBudget"] = e.recipeId
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.recipeTiming"] = e.recipeCategory
                data["digitalData.page.attributes.recipeComplexity"] = e.recipeSource
                data["digitalData.page.attributes.recipeID"] = e.recipeSection
                // When add-all is shown, the component fields are added and &&events is
                // overwritten. This must stay after the earlier event53 assignment, or the plain
                // value would replace "event53, event145".
                if (e.addAllEnabled) {
                    data["digitalData.event.eventInfo.componentType"] = "button"
                    data["digitalData.event.eventInfo.componentName"] = "add all ingredients to basket"
                    data["&&events"] = "event53, event145"
                }
                // Both outcomes are still sent as a page state, not as an action.
                MobileCore.trackState("market:recipe:recipe-details-ingredients", data)
            }
            "Delete from favorites recipes" -> {
                val e = trackingEvent as DeleteFavoriteRecipeEvent
                data["&&events"] = "event52"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                // Unlike the add branch, delete always reports the inspiration page IDs and a
                // fixed pageNameContext of "market:recipe:recipe-details", whatever the section.
                data["digitalData.page.pageInfo.pageID"] = "recipes-inspiration"
                data["digitalData.page.category.primaryCategory"] = "recipes-inspiration"
                data["digitalData.event.eventInfo.componentType"] = "tile"
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.pageNameContext"] = "market:recipe:recipe-details"
                data["digitalData.page.attributes.recipeComplexity"] = e.recipeSource
                data["digitalData.event.eventInfo.componentName"] = "recipe tile"
                data["digitalData.page.attributes.recipeTiming"] = e.recipeCategory
                data["digitalData.page.attributes.recipeBudget"] = e.recipeId
                data["digitalData.page.attributes.recipeID"] = e.recipeSection
                MobileCore.trackAction("click:recipes:delete from favorites", data)
            }
            "Change amount ingredients" -> {
                val e = trackingEvent as ChangeIngredientsAmountEvent
                // No &&events key is written in this branch, so the payload carries only whatever
                // the mapper put under that key, if anything.
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-ingredients"
                data["digitalData.page.attributes.recipeBudget"] = e.recipeId
                data["digitalData.event.eventInfo.componentType"] = "button"
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.pageNameContext"] = "market:recipe:recipe-details-ingredients"
                data["digitalData.event.eventInfo.componentName"] = "calculate ingredients button"
                data["digitalData.page.attributes.recipeID"] = e.recipeSource
                // Only recipe fields are read from the event, and the action name is fixed.
                MobileCore.trackAction("click:recipes:calculate ingredients", data)
            }
        }
    }
}
