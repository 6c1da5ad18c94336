/*
 * Stores one product line of a cart with its quantity, state and formatted total.
 */
package cart

data class CartEntry(
    val id: String,
    val quantity: Int,
    val lastUpdate: Long,
    val state: String,
    val cartId: String,
    val giveAway: Boolean = false,
    val entryNumber: Int,
    val formattedTotalPrice: String,
    val categoryName: String?,
    val unitPrice: Double = 0.0
)
