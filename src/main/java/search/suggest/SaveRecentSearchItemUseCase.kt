package search.suggest

import autosuggest.AutoSuggestRepository
import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

/**
 * Save an item at the top of the list
 *
 * Saved items with the same id are dropped and at most 14 of the others are kept
 */
class SaveRecentSearchItemUseCase @Inject constructor(
    val searchRepository: AutoSuggestRepository
) : UseCase<Completable, SearchItem> {
    /**
     * Example: if 20 items are saved and one shares the new id, 19 remain. The first 14 of those
     * are kept in their order, and the new item goes on top, so 15 are saved.
     */
    override fun execute(params: SearchItem): Completable {
        return searchRepository.observeRecentSearches()
            .flatMapObservable(ListFlattener::invoke)
            .filter(NotSameIdPredicate(params))
            .take(14)
            .toList()
            .flatMapCompletable(PrependItemMapper(params, this)::invoke)
    }
}
