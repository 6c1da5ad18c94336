package cartstate

import app.cart.gift.ProductPackageSize

/**
 * The basket as the product rows show it: quantity and chosen package size per product code.
 */
data class CartState(
    val quantities: Map<String, Int>,
    val packageSizes: Map<String, ProductPackageSize>
)
