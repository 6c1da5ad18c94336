package app.checkout.delivery

import app.cart.facade.CartRepository
import app.cart3.ServerErrorTranslator
import be.dralera.core.model.dto.cart.UserCart
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject

class CheckoutStatusUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService,
    private val cartRepository: CartRepository
) : ServerErrorTranslator<Completable, Pair<UserCart, Int>>() {

    override fun execute(params: Pair<UserCart, Int>): Completable {
        // The cart is refreshed only after the quantity call succeeds. An error from either step
        // reaches subscribers through mapCartError.
        return checkoutRepository.setQuantity(params.first, params.second)
            .andThen(cartRepository.refreshCart())
            .onErrorResumeNext { Completable.error(ServerErrorTranslator.mapCartError(it)) }
    }

    /** Reloads the cart alone, as after a checkout error that may have changed it on the server. */
    fun refresh(): Completable = cartRepository.refreshCart()
}
