/*
 * Holds a CartResponse together with the id string of an anonymous cart.
 */
package be.dralera.data.cart.entity.cart

data class MergeCartData(
	val authorizedCart: CartResponse,
	val anonymousCartId: String,
)
