package app.products.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di.factory5.ShoppingListFragment
import app.navigation2.FragmentScreen

/**
 * The customer's meal shopping lists ("My shopping lists"), which the recipes dashboard's type-3
 * tile opens (`MealRecipesViewModel.onTimeChanged` -> `openFavoritesScreen`; the dashboard mapper
 * makes type 3 the `synomex_dashboard_my_shopping_lists_tile`). They open in the online flow, on
 * the recipes tab's nested stack ("Recipes_nested", where `RecipesNavigator` opens them): a list's
 * tile opens the list's products there.
 */
class FavoritesScreen : FragmentScreen() {
    override fun createFragment(): Fragment = ShoppingListFragment().apply {
        arguments = bundleOf("key_offline_flow" to false, "key_use_feature_tab" to "Recipes_nested")
    }
}
