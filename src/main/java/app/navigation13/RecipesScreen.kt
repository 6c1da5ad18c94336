/*
 * Defines the recipes destination. It puts an action code, an optional recipe id and optional
 * search parameters into a new RecipesFragment's arguments. Omitted values default to -1 and
 * nulls.
 */
package app.navigation13

import androidx.core.os.bundleOf
import app.navigation2.FragmentScreen
import app.parcel.StringTriple
import app.recipes.RecipesFragment

class RecipesScreen(
    private val actionCode: Int = -1,
    private val recipeId: String? = null,
    private val searchParams: StringTriple? = null,
) : FragmentScreen() {
    override fun screenKey() = "Recipes"

    /**
     * Fixed at true, so every fragment built here is flagged as the initial meal recipes screen.
     */
    private val isMealRecipesInitialScreen = true

    override fun createFragment() = RecipesFragment().apply {
        arguments = bundleOf(
            "arg_key_is_meal_recipes_initial_screen" to isMealRecipesInitialScreen,
            "arg_key_action_code" to actionCode,
            "arg_key_recipe_id" to recipeId,
            "arg_key_search_params" to searchParams,
        )
    }
}
