/*
 * Pairs a product id with whether that item is a give-away.
 */
package cart

data class CartProduct(val productId: String, val giveAway: Boolean)
