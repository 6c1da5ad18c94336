/*
 * Screen that opens SuggestionSearchFragment; it passes no arguments.
 */
package app.recipes.navigation

import androidx.fragment.app.Fragment
import app.suggestion.SuggestionSearchFragment
import app.navigation2.FragmentScreen

internal class RecipeCategoryScreen : FragmentScreen() {
	override fun createFragment(): Fragment = SuggestionSearchFragment()
}
