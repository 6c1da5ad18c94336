package app.tips

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import synomex.favorites.ui.FavoriteRecipesFragment

/**
 * The screen that the recipes dashboard's type-2 tile opens (`MealRecipesViewModel.onTimeChanged`
 * -> `openRecipeTips`): the mapper makes type 2 the favourite recipes tile
 * (`synomex_dashboard_favourite_recipes_tile`), so the entry opens the favourite recipes.
 */
class TipsScreen : FragmentScreen() {
    override fun createFragment(): Fragment = FavoriteRecipesFragment()
}
