/*
 * Reads the saved recent searches as a Single.
 */
package search.suggest

import autosuggest.AutoSuggestRepository
import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

class RecentSearchUseCase @Inject constructor(
    private val searchRepository: AutoSuggestRepository
) : UseCase<Single<List<SearchItem>>, Void?> {
    /**
     * The params value is ignored. SearchInteractor calls this through executeWithoutParams.
     */
    override fun execute(params: Void?): Single<List<SearchItem>> =
        searchRepository.observeRecentSearches().onErrorResumeNext(RecentSearchErrorMapper)
}
