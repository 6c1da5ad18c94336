/*
 * Stores the given code paired with "current" via updateUserCart; it is the last step of loadCart,
 * which LoadCartForCode also runs.
 */
package app.loyalty.login

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

internal class CreateCurrentCartFromCode(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) :
    Function1<String, Completable> {
    override fun invoke(code: String): Completable {
        return loyaltyLoginUseCase.cartRepository.updateUserCart(
            UserCart(
                code,
                "current"
            )
        )
    }
}
