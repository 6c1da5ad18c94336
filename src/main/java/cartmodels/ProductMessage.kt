package cartmodels

/**
 * The message banner shown above the cart products; a null message with isVisible false hides it.
 */
data class ProductMessage(
    val message: String?,
    val isVisible: Boolean
)
