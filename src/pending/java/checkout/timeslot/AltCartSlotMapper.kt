/*
 * Forwards a cart together with the stored slot index to the view model's altCartRedirectUseCase
 * and returns whatever it yields.
 */
package checkout.timeslot

import be.dralera.core.model.dto.cart.UserCart

class AltCartSlotMapper(
    private val owner: ProductsViewModel,
    private val slotIndex: Int,
) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any {
        return (owner.altCartRedirectUseCase.redirect(Pair(cart, slotIndex)))
    }
}
