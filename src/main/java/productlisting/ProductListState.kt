package productlisting

import app.cart.gift.ProductPackageSize
import listitem.ListItem2

/**
 * What the product listing shows: its rows, and the cart quantities and package sizes by product
 * code that the product rows display.
 */
data class ProductListState(
    val cartQuantities: Map<String, Int>,
    val cartPackages: Map<String, ProductPackageSize>,
    val productList: List<ListItem2>
)
