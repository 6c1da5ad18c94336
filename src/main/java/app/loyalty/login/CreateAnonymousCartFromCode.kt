/*
 * Stores the given cart code paired with "anonymous" via updateUserCart; createAnonymousCart runs
 * it after restoring the anonymous cart.
 */
package app.loyalty.login

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

internal class CreateAnonymousCartFromCode(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) :
    Function1<String, Completable> {
    override fun invoke(it: String): Completable {
        return loyaltyLoginUseCase.cartRepository.updateUserCart(
            UserCart(
                it,
                "anonymous"
            )
        )
    }
}
