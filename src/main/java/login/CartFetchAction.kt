/*
 * Ignores its string argument and asks the use case's cart repository to update cart totals,
 * passing null.
 */
package login

import app.loyalty.login.LoyaltyLoginUseCase

import io.reactivex.Single

class CartFetchAction(private val screen: LoyaltyLoginUseCase) : Function1<String, Single<*>> {
    override fun invoke(p1: String): Single<*> {
        return screen.cartRepository.updateCartTotals(null)
    }
}
