package app.cart.gift

/**
 * The product a list should focus, posted when the user changes a quantity. A null productDto
 * clears the focus. implicitCancel is set when the change cancels the selection without the user
 * asking for it.
 */
data class ProductChange(
    val productDto: CartProduct2?,
    val implicitCancel: Boolean
)
