package productsearch.items

import mealsearchcontract.MealSearchFreeTextContract

/**
 * The clicks of the product search rows: a found product or the typed text is added to the
 * shopping list the search was opened for.
 */
interface ProductSearchActions : MealSearchFreeTextContract {
    fun onFoundShoppingProductClicked(item: ProductSearchFoundItem)

    fun onShoppingFreeTextClicked(item: ProductSearchFreeTextItem)
}
