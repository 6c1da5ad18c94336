/*
 * Zips the cart store ID and selected store ID Singles from the parent's session repository with
 * CartEmptyCombiner; it emits once both succeed, and an error from either fails the result.
 */
package app.bindings

import cart.CartDetails
import io.reactivex.rxjava3.core.Single

internal class CartValidationMapper(private val parent: FastDeliveryEligibilityUseCase) :
    (CartDetails) -> Single<Boolean> {
    override fun invoke(cartDetails: CartDetails): Single<Boolean> {
        return Single.zip(
            parent.sessionRepository.observeCartStoreId(),
            parent.sessionRepository.observeSelectedStoreId(),
            CartEmptyCombiner(parent, cartDetails)
        )
    }
}
