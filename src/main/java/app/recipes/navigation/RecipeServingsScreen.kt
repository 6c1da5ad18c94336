/*
 * Screen that opens AddIngredientsFragment with a recipe id and serving count; the fragment finds
 * them only under these exact keys, ket_serving_count spelled as here.
 */
package app.recipes.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import addingredients.ui.AddIngredientsFragment
import app.navigation2.FragmentScreen

internal class RecipeServingsScreen(
		private val recipeId: String,
		private val servingCount: Int
) :
		FragmentScreen() {
	override fun createFragment(): Fragment = AddIngredientsFragment()
			.apply {
				arguments = Bundle().apply {
					putString("key_recipe_id", recipeId)
					putInt("ket_serving_count", servingCount)
				}
			}
}
