/*
 * Builds the Single that looks up recipes by their codes and maps the response's results to
 * RecipeItem values through SearchResultsMapper.
 */
package app.synomex.repository

import app.recipes.model2.RecipeItem
import be.dralera.feature.synomex.synomex_data.sources.remote.recipe.RecipeSearchParams
import io.reactivex.Single

class SearchRecipesByIds(
    private val ids: List<String>,
    private val repository: SynomexRecipesRepository,
    private val code: String
) : () -> Single<List<RecipeItem>> {
    override fun invoke(): Single<List<RecipeItem>> {
        // The id list is turned into a new array for RecipeSearchParams in the same order. Here
        // api is read from the repository directly rather than inside run.
        return repository.api.searchRecipesById(
            code,
            RecipeSearchParams(
                recipeCodes = ids.toTypedArray()
            )
        ).map(SearchResultsMapper(repository))
    }
}
