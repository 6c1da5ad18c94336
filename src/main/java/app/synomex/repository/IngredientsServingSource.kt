/*
 * On invoke, builds the Single that fetches ingredient quantities for one recipe and serving
 * count, then maps them with IngredientsQuantityMapper using that same count.
 */
package app.synomex.repository

import app.recipes.model2.RecipeServing
import io.reactivex.Single

class IngredientsServingSource(
    private val repository: SynomexRecipesRepository,
    private val language: String,
    private val recipeId: String,
    private val servingsCount: Int
) : () -> Single<RecipeServing> {
    override fun invoke() = repository.run{
        api.getIngredientsServing(language, recipeId, servingsCount, true)
            .map(IngredientsQuantityMapper(servingsCount))
    }
}
