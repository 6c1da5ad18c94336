/*
 * On invoke, builds a paged recipe search with the flag false and the three strings in constructor
 * order, then maps the response through RecipesSearchResultMapper.
 */
package app.synomex.repository

import io.reactivex.Single

class RecipesSearchSource(
    private val repository: SynomexRecipesRepository,
    private val code: String,
    private val page: Int,
    private val s1: String,
    private val s2: String,
    private val s3: String
) : () -> Single<Any> {
    override fun invoke() = repository.run{
        api.recipesSearch(code, page, false, s1, s2, s3)
            .map(RecipesSearchResultMapper(this))
    }
}
