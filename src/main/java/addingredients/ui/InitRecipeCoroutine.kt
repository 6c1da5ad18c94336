/*
 * Prepares the view model for one recipe: it stores the id and servings, loads the filter options,
 * loads the ingredient rows with that filter row, and then sets the servings title.
 */
package addingredients.ui

import be.dralera.synomex.recipes.R
import app.listrows.FilterListRowModel

internal suspend fun AddIngredientsViewModel.initRecipe(
    recipeId: String?,
    servings: Int?
                                                          ) {

    // On an early return the not-null properties stay unassigned, so later swaps or loads would
    // throw.
    if (recipeId.isNullOrBlank() || servings == null) return

    this.recipeId = recipeId

    this.servingCount = servings

    recipe.value =
        ingredientsProductInteractor.loadFilterOptions()

    // Falls back to an empty filter row if no filter options were loaded.
    val currentRecipe = recipe.value ?: FilterListRowModel(emptyList())
    loadIngredients(currentRecipe)

    // The title is set only after the ingredients have loaded.
    title.value = stringRepository.getFormattedString(
        R.string.synomex_recipe_ingredient_title,
        servings
                                            )
}
