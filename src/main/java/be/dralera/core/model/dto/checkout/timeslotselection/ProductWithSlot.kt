/*
 * Pairs a cart product with the identifier of the slot chosen for it.
 */
package be.dralera.core.model.dto.checkout.timeslotselection

import app.cart.gift.CartProduct

data class ProductWithSlot(
    val product: CartProduct,
    val slotId: String,
)
