package cart

/**
 * Represents the state of the amended flag
 */
data class AmendedCartState(
    val cartId: String,
    val isAmended: Boolean
)
