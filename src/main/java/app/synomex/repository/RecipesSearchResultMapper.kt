/*
 * Applies the same toRecipesSearchResult conversion as RecipesSearchPageMapper, for the plain
 * search in RecipesSearchSource. The result is typed Any and callers cast it.
 */
package app.synomex.repository

import app.recipes.mapping.toRecipesSearchResult
import app.recipes.search.RecipeSearchMapping
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse

class RecipesSearchResultMapper(private val repository: SynomexRecipesRepository) : (
    RecipesSearchResponse
) -> Any {
    override fun invoke(x: RecipesSearchResponse) =
        x.toRecipesSearchResult(repository.environmentConfig, RecipeSearchMapping)}
