/*
 * Answers SearchRepository queries by choosing a use case from the query length. It also records
 * an opened item as a recent search.
 */
package search.suggest

import app.search.SearchRepository
import be.dralera.core.model.dto.shop.search.SearchItem
import app.usecase.executeWithoutParams
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SearchInteractor @Inject constructor(
    private val autoSuggestionsUseCase: AutoSuggestUseCase,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val saveRecentSearchItemUseCase: SaveRecentSearchItemUseCase
) : SearchRepository {
    /**
     * An empty query shows the recent searches. One or two characters give an empty list without
     * any request, while "sho" (three characters) asks for suggestions.
     */
    override fun searchItems(query: String): Single<List<SearchItem>> = when {
        query.isEmpty() -> recentSearchUseCase.executeWithoutParams()
        query.length < 3 -> Single.just(emptyList())
        else -> autoSuggestionsUseCase.execute(query)
    }

    override fun fetchItemDetails(item: SearchItem): Completable =
        saveRecentSearchItemUseCase.execute(item)
}
