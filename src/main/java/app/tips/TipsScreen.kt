package app.tips

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import recipes.landing.MealRecipesLandingFragment

/**
 * The recipe tips entry of the recipes menu. The app has no tips page of its own, so the entry
 * opens the recipes landing page, where the recipe content is shown.
 */
class TipsScreen : FragmentScreen() {
    override fun createFragment(): Fragment = MealRecipesLandingFragment()
}
