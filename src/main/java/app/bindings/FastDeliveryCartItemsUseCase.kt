package app.bindings

import aw0.h_2
import app.cart.facade.CartRepository
import lw0.e0_2
import app.checkout2.UseCase
import javax.inject.Inject

class FastDeliveryCartItemsUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Void?, h_2<Boolean>> {

    override fun execute(input: Void?): h_2<Boolean> {
        // Pairs the cart flow with the fast-delivery dispatch-type test, yielding a Boolean-typed
        // result.
        return e0_2(cartRepository.cartFlow, FastDeliveryItemFilter)
    }
}
