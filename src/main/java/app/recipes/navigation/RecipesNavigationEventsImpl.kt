package app.recipes.navigation

import nav.routing.RecipesRouter
import pelmeto.WebNavigator

/**
 * The moves of the recipes landing page that leave the recipes screens: its nutrition-profile
 * tile opens the health root, closing the flow clears the recipes stack, and dismiss goes back.
 * They run on the navigator that the recipes router picked (the recipes stack inside the tab).
 */
class RecipesNavigationEventsImpl(private val recipesRouter: RecipesRouter) : RecipesNavigationEvents {

	override val router: WebNavigator
		get() = recipesRouter.router

	override fun openRecipeShare() = recipesRouter.openHealthRoot()

	override fun closeFlow() = recipesRouter.dismiss()

	override fun dismiss() = router.navigateBack()
}
