/*
 * Sends analytics for the recipe ingredient-review screen. commonMapper builds the base payload
 * from the wrapper, and the branch chosen by trackedEvent adds page tags. For the three click
 * actions it also adds event codes and product data taken from the concrete event. Each of those
 * branches casts the wrapped event to the class it expects, so an event whose trackedEvent string
 * matches but whose class differs throws ClassCastException instead of being tracked. The screen
 * open is sent with trackState and the clicks with trackAction; an unmatched event name sends
 * nothing.
 */
package app.analytics7

import app.misc.joinValues
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.misc.MiscUtils
import app.recipe.actions.AddMultipleToCartAction
import app.recipe.actions.AddMultipleToListAction
import app.recipe.actions.SwapAllIngredientsAction
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class RecipeIngredientsTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Keys assigned below overwrite any the mapper set, so these fixed page tags win over the
        // mapper's values.
        val data = commonMapper.map(event)
        val trackingEvent = event.event
        when (trackingEvent.trackedEvent) {
            "Open recipe intermediate" -> {
                data["pageName"] = "market:recipe:recipe-details-review-ingredients"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-review-ingredients"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                // Only this branch, the one sent with trackState, writes pageName.
                MobileCore.trackState("market:recipe:recipe-details-review-ingredients", data)
            }
            "Add multiple to cart" -> {
                val e = trackingEvent as AddMultipleToCartAction
                // For example, selectAll=true gives "scOpen, event36, scAdd" and selectAll=false
                // gives "scAdd, event36".
                data["&&events"] = if (e.selectAll) "scOpen, event36, scAdd" else "scAdd, event36"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-review-ingredients"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.event.eventInfo.componentType"] = "cta"
                data["digitalData.page.attributes.addCardLocation"] = "recipes ingredients"
                data["digitalData.page.attributes.pageNameContext"] = "market:recipe:recipe-details-review-ingredients"
                data["digitalData.event.eventInfo.componentName"] = "add to cart"
                // A null products value becomes empty before joinValues combines it with event36,
                // the same code listed in &&events.
                data["&&products"] = joinValues(e.products.orEmpty(), "event36")
                MobileCore.trackAction("click: add ingredients to cart", data)
            }
            "Add multiple to list" -> {
                val e = trackingEvent as AddMultipleToListAction
                data["&&events"] = "event24, event119"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-review-ingredients"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.event.eventInfo.componentType"] = "cta"
                data["digitalData.page.attributes.addCardLocation"] = "recipes ingredients"
                data["digitalData.page.attributes.pageNameContext"] = "market:recipe:recipe-details-review-ingredients"
                // This follows the same pattern as the cart branch but pairs the products with
                // event119, one of the two codes in &&events here.
                data["&&products"] = joinValues(e.products.orEmpty(), "event119")
                data["digitalData.event.eventInfo.componentName"] = "add to list"
                MobileCore.trackAction("click: add ingredients to list", data)
            }
            "Swap all ingredients" -> {
                val e = trackingEvent as SwapAllIngredientsAction
                data["&&events"] = "event36"
                data["digitalData.page.category.pageType"] = "recipe details page"
                data["digitalData.page.pageInfo.siteCategory"] = "market"
                data["digitalData.page.pageInfo.pageID"] = "recipe-details-review-ingredients"
                data["digitalData.page.category.primaryCategory"] = "recipe"
                data["digitalData.event.eventInfo.componentType"] = "cta"
                // recipeName and recipeId are stored in a String-to-String map, so the event's
                // values are already non-null strings.
                data["digitalData.page.attributes.recipeName"] = e.recipeName
                data["digitalData.page.attributes.pageNameContext"] = "market:recipe:recipe-details-review-ingredients"
                data["digitalData.event.eventInfo.componentName"] = "swap alternative ingredients"
                data["digitalData.page.attributes.recipeID"] = e.recipeId
                // Map the swap option to its tracking label
                val option = when (e.swap) {
                    "bio" -> "organic"
                    "economical" -> "eco"
                    "default" -> "recommended"
                    else -> e.swap
                }
                // Values outside the three known options pass through unchanged. For example, swap
                // "economical" sends "click:recipes:swap ingredient:eco", while "premium" would
                // send "click:recipes:swap ingredient:premium".
                MobileCore.trackAction("click:recipes:swap ingredient:$option", data)
            }
        }
    }
}
