package usecase

import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import javax.inject.Inject
import synomex.interactor.RecipesSearchUseCase

/**
 * Recipes that use the scanned ingredients: the first page of the recipe search filtered by those
 * ingredients, in relevance order, with no text query and no tab.
 */
class GetRecipesUseCase @Inject constructor(
    private val recipesSearchUseCase: RecipesSearchUseCase
) {
    suspend fun loadRecipes(ingredients: List<ScanningIngredient>): Recipes =
        recipesSearchUseCase(emptyList(), ingredients, "", "", 0)
}
