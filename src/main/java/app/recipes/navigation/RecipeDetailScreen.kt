/*
 * Screen that opens RecipeDetailFragment with the recipe id stored as a string under the key
 * recipeId.
 */
package app.recipes.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.recipe.detail.RecipeDetailFragment
import app.navigation2.FragmentScreen

internal class RecipeDetailScreen(val recipeId: String) : FragmentScreen() {
	override fun createFragment(): Fragment = RecipeDetailFragment().apply {
		arguments = Bundle().apply { putString("recipeId", recipeId) }
	}
}
