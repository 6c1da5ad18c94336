package homeview

import products.ProductDto

/**
 * Updates the home list applies to rows already shown.
 */
sealed class HomeViewState {

    // Quantity in the cart by product code.
    data class CartQuantities(val quantities: Map<String, Int>) : HomeViewState()

    // productCode's cart entry changed.
    data class CartUpdate(val productCode: String) : HomeViewState()

    // The row at position changed; product is its new product (null: rebind as is), isRemoved drops it.
    data class RecentUpdate(val position: Int, val product: ProductDto?, val isRemoved: Boolean) : HomeViewState()
}
