/*
 * Tests whether a cart's dispatch type is exactly "FAST_DELIVERY", matching case-sensitively.
 */
package app.bindings

import cart.CartDetails

object FastDeliveryItemFilter : Function1<CartDetails, Boolean> {
    override fun invoke(it: CartDetails): Boolean {
        return it.dispatchType == "FAST_DELIVERY"
    }
}
