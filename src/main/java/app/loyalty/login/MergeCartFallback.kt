/*
 * Fallback for a failed cart load while merging: drops the error and saves the authorized cart,
 * passing false as the second argument.
 */
package app.loyalty.login

import be.dralera.data.cart.entity.cart.MergeCartData
import io.reactivex.Completable

internal class MergeCartFallback(
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val mergeResult: MergeCartData
) : Function1<Throwable, Completable> {

    override fun invoke(it: Throwable): Completable =
        loyaltyLoginUseCase.cartRepository.saveCart(mergeResult.authorizedCart, false)
}
