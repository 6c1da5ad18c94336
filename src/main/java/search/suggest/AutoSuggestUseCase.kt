/*
 * Fetches suggestions for a query from the repository and turns one response into a single list of
 * SuggestedSearchItem. Dictionary words come first, then categories, then products. Errors are
 * passed to AutoSuggestErrorMapper, which re-emits them unchanged.
 */
package search.suggest

import autosuggest.AutoSuggestRepository
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.dto.shop.search.SuggestedSearchItem
import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import be.dralera.core.platform.EnvironmentConfig
import app.misc.resolveImageUrl
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

/**
 * Retrieve the suggestions and transform it into a SearchItem
 *
 * Thumbnail urls of the suggestions are resolved with the environment config
 */
class AutoSuggestUseCase @Inject constructor(
    private val searchRepository: AutoSuggestRepository,
    private val envConfig: EnvironmentConfig
) : UseCase<Single<List<SearchItem>>, String> {

    /**
     * Nothing is requested until something subscribes. The conversion runs on each successful
     * response.
     */
    override fun execute(params: String): Single<List<SearchItem>> =
        searchRepository.searchAutoSuggest(params)
            .map(::convert)
            .onErrorResumeNext(AutoSuggestErrorMapper)

    /**
     * Example: two dictionary words, one category and null products give three items: two with
     * type 0, then one with type 2.
     */
    private fun convert(result: AutoSuggestResponse): List<SearchItem> {
        val searchItems = mutableListOf<SearchItem>()
        // Convert each of the returned categories, products or dictionary to suggested search items
        result.dictionary?.forEach { value -> searchItems.add(SuggestedSearchItem(id = value, title = value, type = 0)) }
        // The safe calls skip any null section, so a response that has only products still
        // converts.
        result.categories?.forEach { categoryResult ->
            searchItems.add(
                SuggestedSearchItem(
                    id = categoryResult.code,
                    title = categoryResult.categoryName,
                    thumbnailUrl = resolveImageUrl(envConfig, categoryResult.thumbnailUrl),
                    type = 2
                )
            )
        }
        result.products?.forEach { productResult ->
            searchItems.add(
                SuggestedSearchItem(
                    id = productResult.code,
                    title = productResult.productName,
                    thumbnailUrl = resolveImageUrl(envConfig, productResult.thumbnailUrl),
                    type = 1
                )
            )
        }
        // This list is empty when all three sections are null or empty, and the caller then gets
        // an empty list rather than an error.
        return searchItems
    }
}
