/*
 * Pairs an optional cart product with an implicit-cancel flag.
 */
package app.cart.gift

import be.dralera.data.cart.entity.cart.CartProductData

data class ChangeEditableItem(
    val productDto: CartProductData?,
    val implicitCancel: Boolean
)
