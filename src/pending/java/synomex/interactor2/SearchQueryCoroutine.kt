/*
 * Runs one search query through the interactor's repository and waits for the results.
 */
package synomex.interactor2

import be.dralera.core.model.dto.shop.search.SearchItem

class SearchQueryCoroutine(
    private val interactor: SearchProductInteractor,
    private val query: String
) {
    suspend fun invoke(): List<SearchItem>? {
        val items = interactor.searchRepository.search(query)
            .blockingGet()
        // A non-empty query keeps only items of type 0, while an empty query returns the items
        // unchanged, which may be null.
        return if (query.isNotEmpty()) items!!.filter { it.type == 0 } else items
    }
}
