/*
 * Decides how the authorized cart from login is combined with the cart the user had before login,
 * and completes once the chosen cart is stored.
 */
package app.loyalty.login

import be.dralera.data.cart.entity.cart.MergeCartData
import io.reactivex.Completable

internal class MergeAnonymousCart(
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val isPreGuest: Boolean
) : Function1<MergeCartData, Completable> {

    override fun invoke(data: MergeCartData): Completable {
        // An empty anonymous id, the default when no cart was emitted, saves the authorized cart
        // directly; pre-account guests load with an empty id, and others restore the anonymous id
        // against the authorized cart's guid.
        return if (data.anonymousCartId.isEmpty()) {
            loyaltyLoginUseCase.cartRepository.saveCart(data.authorizedCart, false)
        } else {
            val cartObservable: Completable
            if (isPreGuest) {
                cartObservable = loyaltyLoginUseCase.loadCart("", null)
            } else {
                cartObservable =
                    loyaltyLoginUseCase.loadCart(data.anonymousCartId, data.authorizedCart.guid)
            }
            // On failure only the authorized cart is saved
            cartObservable.onErrorResumeNext(MergeCartFallback(loyaltyLoginUseCase, data))
        }
    }
}
