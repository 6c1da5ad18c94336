/*
 * Holds one empties line of a cart, keyed by cartId, with its count.
 */
package cart

data class CartEmptiesEntity(
    val cartId: String,
    val code: String, val name: String, val formattedPrice: String, val count: Int
)
