/*
 * Sets the user cart to the given code under "current", then reads the cart; andThen subscribes
 * getCart only after the update completes.
 */
package login

import app.loyalty.login.LoyaltyLoginUseCase

import be.dralera.core.model.dto.cart.UserCart
import cart.Cart
import io.reactivex.Maybe

class UserCartCreator(private val screen: LoyaltyLoginUseCase) : Function1<String, Maybe<Cart>> {
    override fun invoke(code: String): Maybe<Cart> {
        return screen.cartRepository.updateUserCart(UserCart(code, "current")).andThen(screen.cartRepository.getCart())
    }
}
