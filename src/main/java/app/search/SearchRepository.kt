package app.search

import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * SearchRepository is an interface for searching items and fetching search item details.
 */
interface SearchRepository {
    /**
     * Searches for items matching the given search query phrase.
     *
     * @param query String representation of the searched query phrase
     * @return Rx stream emitting the matching list of SearchItems
     */
    fun searchItems(query: String): Single<List<SearchItem>>

    /**
     * Fetches the item details for a given SearchItem.
     *
     * @param searchItem SearchItem
     */
    fun fetchItemDetails(searchItem: SearchItem): Completable
}
