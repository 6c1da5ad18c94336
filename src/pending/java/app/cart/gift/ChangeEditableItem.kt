package app.cart.gift

/**
 * Pairs a possibly null CartProductData with the implicitCancel flag.
 */
data class ChangeEditableItem(
    val productDto: CartProductData?,
    val implicitCancel: Boolean
)
