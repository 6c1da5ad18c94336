/*
 * Saves one search item as a recent search and waits for the repository's result.
 */
package synomex.interactor2

import be.dralera.core.model.dto.shop.search.SearchItem

class SaveRecentSearchCoroutine(
    private val interactor: SearchProductInteractor,
    private val item: SearchItem
) {
    suspend fun invoke() =
        interactor.searchRepository.saveRecentSearch(item).blockingGet()
}
