/*
 * Screen that opens the recipe filter fragment, with no arguments.
 */
package app.recipes.navigation

import androidx.fragment.app.Fragment
import recipes.filter.ui.RecipeFilterFragment
import app.navigation2.FragmentScreen

internal class FavoriteRecipesScreen : FragmentScreen() {
    override fun createFragment(): Fragment = RecipeFilterFragment()
}
