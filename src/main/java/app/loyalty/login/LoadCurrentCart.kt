/*
 * Ignores its input string and re-fetches cart totals; CreateCartOnFailure runs it after
 * restoreCart succeeds.
 */
package app.loyalty.login

import be.dralera.data.cart.entity.cart.CartResponse
import io.reactivex.Single

internal class LoadCurrentCart(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) :
    Function1<String, Single<CartResponse>> {
    override fun invoke(it: String): Single<CartResponse> {
        return loyaltyLoginUseCase.cartRepository.updateCartTotals(null)
    }
}
