/*
 * Passes each CartData to the handler fetched from timeSlotDeliveryTypeStateHandler on every call
 * and returns the handler's result.
 */
package app.cart.ui

import app.checkout3.CartData

class CartDataLambda(val viewModel: CartViewModel) : Function1<CartData, Any?> {
    override fun invoke(cartData: CartData): Any? = viewModel.timeSlotDeliveryTypeStateHandler.get().handle(cartData)
}
