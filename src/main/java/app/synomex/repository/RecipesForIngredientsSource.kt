/*
 * On invoke, builds a paged recipe search limited to the given scanned ingredients and maps the
 * response with RecipesSearchPageMapper.
 */
package app.synomex.repository

import app.recipes.model2.ScanningIngredient
import be.dralera.feature.synomex.synomex_data.sources.remote.recipe.IngredientsParams
import io.reactivex.Single

class RecipesForIngredientsSource(
    private val ingredients: List<ScanningIngredient>,
    private val repository: SynomexRecipesRepository,
    private val lang: String,
    private val page: Int,
    private val s1: String,
    private val s2: String,
    private val s3: String
) : () -> Single<Any> {
    override fun invoke() = repository.run {
        // Only each ingredient's id is sent. The flag false and the value FULL are fixed, and s1
        // to s3 go through in the order the constructor received them.
        api.getRecipesDataForIngredient(
            lang,
            page,
            false,
            s1,
            s2,
            s3,
            "FULL",
            IngredientsParams(ingredients.map { it.id })
        ).map(RecipesSearchPageMapper(this))
    }
}
