/*
 * Stores one typed price of a cart, both as a Double and as formatted text.
 */
package cart

data class CartPrice(
    val cartId: String,
    val type: Int,
    val currencyIso: String,
    val value: Double,
    val priceType: String,
    val formattedValue: String,
    val currencySymbol: String,
    val intValue: String,
    val fractionValue: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and copy
     * resets it to 0.
     */
    var pendingUpdates = 0
}
