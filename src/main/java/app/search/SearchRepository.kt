package app.search

import aw0.x_2
import be.dralera.core.model.dto.shop.search.SearchItem
import pw0.k_2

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
    fun searchItems(query: String): x_2<List<SearchItem>>

    /**
     * Fetches the item details for a given SearchItem.
     *
     * @param searchItem SearchItem
     */
    fun fetchItemDetails(searchItem: SearchItem): k_2<*>
}
