package app.products.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import synomex.favorites.ui.FavoriteRecipesFragment

/**
 * The user's favourite recipes.
 */
class FavoritesScreen : FragmentScreen() {
    override fun createFragment(): Fragment = FavoriteRecipesFragment()
}
