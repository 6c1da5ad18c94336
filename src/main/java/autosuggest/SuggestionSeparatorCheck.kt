package autosuggest

import be.dralera.core.model.dto.shop.search.SuggestedSearchItem

class SuggestionSeparatorCheck(
    private val productsSearchFragment: ProductsSearchFragment
) : (Int) -> Boolean {
    // True when the item at the position and the next one have different types;
    // items that are not suggestions count as type 3
    override fun invoke(currentValue: Int): Boolean {
        val items = productsSearchFragment.productsAdapter.items
        // The last item never gets a separator because it has no next item. Example: types 1, 1, 2
        // give true only at position 1.
        if (currentValue < items.size - 1) {
            val currentItem = items[currentValue]
            val nextItem = items[currentValue + 1]
            val currentType = (currentItem as? SuggestedSearchItem)?.type
                ?: 3
            val nextType = (nextItem as? SuggestedSearchItem)?.type
                ?: 3
            return currentType != nextType
        }
        return false
    }
}
