package lists

import products.Product

/**
 * Opens the add-to-list sheet for a product.
 */
interface ListsNavigation {
    fun openAddToList(product: Product)
}
