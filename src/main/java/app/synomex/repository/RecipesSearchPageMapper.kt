/*
 * Converts a recipe-search response with toRecipesSearchResult, using the repository's
 * environmentConfig and RecipeSearchMapping. The result is typed Any, so callers cast it.
 */
package app.synomex.repository

import app.recipes.mapping.toRecipesSearchResult
import app.recipes.search.RecipeSearchMapping
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse

class RecipesSearchPageMapper(private val repository: SynomexRecipesRepository) : (
    RecipesSearchResponse
) -> Any {
    override fun invoke(x: RecipesSearchResponse) =
        x.toRecipesSearchResult(repository.environmentConfig, RecipeSearchMapping)
}
