package search.suggest

import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Completable

/**
 * Prepend the item on the list and return the saved items
 */
class PrependItemMapper(
    private val item: SearchItem,
    private val useCase: SaveRecentSearchItemUseCase
) : (MutableList<SearchItem>) -> Completable {
    /**
     * The list from toList is mutable, so the new item is inserted in place at index 0.
     */
    override fun invoke(currentList: MutableList<SearchItem>): Completable {
        currentList.add(0, item)
        // The repository is reached through the use case that created this mapper.
        return useCase.searchRepository.saveRecentSearches(currentList)
    }
}
