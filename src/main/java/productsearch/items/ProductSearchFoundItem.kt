package productsearch.items

import listitem.ListItem2

/**
 * A product found by the shopping list product search (row type 5, the search product row).
 */
data class ProductSearchFoundItem(val product: Product) : ListItem2 {

    /**
     * amount is the number of products the search found in total, the same for every row of one
     * search.
     */
    data class Product(
        val id: String,
        val name: String?,
        val brand: String?,
        val priceLabel: String?,
        val imageUrl: String?,
        val amount: Int
    )

    override val rowType: Int get() = 5
    override val rowId: String get() = product.id
}
