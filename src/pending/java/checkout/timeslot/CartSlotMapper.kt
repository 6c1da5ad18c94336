/*
 * Forwards a cart with the fixed slot index to the view model's cartRedirectUseCase and returns
 * its result unchanged.
 */
package checkout.timeslot

import be.dralera.core.model.dto.cart.UserCart

class CartSlotMapper(
    private val owner: ProductsViewModel,
    private val slotIndex: Int,
) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any {
        return (owner.cartRedirectUseCase.redirect(Pair(cart, slotIndex)))
    }
}
