/*
 * A list row with fixed id and type 1125 and no nested content, holding an unavailable-product
 * count, a message and the partially unavailable products.
 */
package app.cart.gift

import listitem.ListItem2

data class UnavailableProductsBanner(
    val unavailableProductsCount: Int,
    val unavailableProductsMessage: String,
    val partiallyUnavailableProducts: List<UnavailableProductDto>
) : ListItem2 {
    override val rowId: String = "1125"
    override val rowType: Int = 1125
    override fun nestedContent(): List<ListItem2>? = null
}
