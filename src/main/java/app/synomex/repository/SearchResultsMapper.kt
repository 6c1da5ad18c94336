/*
 * Maps only the results list of a recipe-search response to RecipeItem values, resolving them with
 * the repository's environmentConfig.
 */
package app.synomex.repository

import app.recipes.mapping.toRecipeItems
import app.recipes.model2.RecipeItem
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse

class SearchResultsMapper(private val repository: SynomexRecipesRepository) : (RecipesSearchResponse) -> List<RecipeItem> {
    override fun invoke(x: RecipesSearchResponse) =
        x.results.toRecipeItems(repository.environmentConfig)
}
