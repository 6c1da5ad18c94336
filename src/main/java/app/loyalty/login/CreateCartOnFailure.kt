/*
 * Error fallback for refreshing cart totals: calls restoreCart with "current" and the captured
 * cart id, then refreshes totals again via LoadCurrentCart, dropping the original error.
 */
package app.loyalty.login

import be.dralera.data.cart.entity.cart.CartResponse
import io.reactivex.Single

internal class CreateCartOnFailure(
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val id: String
) : Function1<Throwable, Single<CartResponse>> {

    override fun invoke(it: Throwable): Single<CartResponse> {
        return loyaltyLoginUseCase.cartRepository.restoreCart("current", id).flatMap(
            LoadCurrentCart(loyaltyLoginUseCase)::invoke
        )
    }
}
