package cart

/**
 * Represents the state of the amended flag, for anonymous carts
 */
data class AmendedAnonymousCartState(
    val cartId: String,
    val isAmended: Boolean
)
