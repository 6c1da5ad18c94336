package app.filters

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import recipes.filter.ui.RecipeFilterFragment

/**
 * The recipe search filters and sort options.
 */
class FiltersScreen : FragmentScreen() {
    override fun createFragment(): Fragment = RecipeFilterFragment()
}
