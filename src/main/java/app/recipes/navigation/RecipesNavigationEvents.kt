/*
 * Router interface that adds recipe sharing and closing the whole flow.
 */
package app.recipes.navigation

import app.navigation16.ScreenRouter

interface RecipesNavigationEvents : ScreenRouter {
	fun openRecipeShare()
	fun closeFlow()
}
