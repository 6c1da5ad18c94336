/*
 * Screen that opens MealRecipesLandingFragment with no arguments; the navigator's lists put it
 * first.
 */
package app.recipes.navigation

import androidx.fragment.app.Fragment
import recipes.landing.MealRecipesLandingFragment
import app.navigation2.FragmentScreen

internal class RecipeHomeScreen : FragmentScreen() {
	override fun createFragment(): Fragment = MealRecipesLandingFragment()
}
