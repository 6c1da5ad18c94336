/*
 * Reacts to whether recipes are available. The flag is stored on the view model in either case.
 * Only when it is true does the code select the Health tab and open the screen the link points to.
 * Recipe details open by id, scanning opens the recipe list, and a search passes keyword, category
 * and filter as a StringTriple. Health2 and any unrecognised link both fall back to
 * navigateToTab(-1).
 */
package home3

import app.navigation16.Health2
import app.navigation16.LinkNavigation
import app.navigation16.RecipeDetailsScreen
import app.navigation16.RecipeScanningScreen
import app.navigation16.RecipeSearchScreen
import app.parcel.StringTriple

class HealthTileHandler(private val presenter: HomeViewModel, private val tile: LinkNavigation) : Function1<Boolean, Unit> {

    override fun invoke(isRecipeAvailable: Boolean) {
        presenter.recipesEnabled = isRecipeAvailable
        if (isRecipeAvailable) {
            presenter.selectTab("Health")
            val tile = tile
            val navigator = presenter.tabsNavigation
            if (tile is Health2) {
                navigator.navigateToTab(-1)
            } else if (tile is RecipeDetailsScreen) {
                navigator.openRecipe((tile as RecipeDetailsScreen).recipeId)
            } else if (tile is RecipeScanningScreen) {
                navigator.openRecipes()
            } else if (tile is RecipeSearchScreen) {
                val search = tile as RecipeSearchScreen
                val query = StringTriple(search.keyword, search.category, search.filter)
                navigator.openRecipesWithSearch(query)
            } else {
                navigator.navigateToTab(-1)
            }
        }
    }
}
