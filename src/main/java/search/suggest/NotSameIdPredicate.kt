package search.suggest

import be.dralera.core.model.dto.shop.search.SearchItem

/**
 * Check for uniqueness of items
 * Items are assumed to be equal when they have the same id
 */
class NotSameIdPredicate(private val item: SearchItem) : (SearchItem) -> Boolean {
    /**
     * Returns true only when the ids differ. Titles and other fields are ignored.
     */
    override fun invoke(searchItem: SearchItem): Boolean = item.id != searchItem.id
}
