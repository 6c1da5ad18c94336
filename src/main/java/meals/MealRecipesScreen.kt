package meals

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import recipes.landing.MealRecipesLandingFragment

/**
 * The meal recipes page that the recipes tab opens for its action code 7: the recipes landing
 * page.
 */
class MealRecipesScreen : FragmentScreen() {
    override fun createFragment(): Fragment = MealRecipesLandingFragment()
}
