/*
 * Runs loadCart for the given cart id, passing no auth token as the guid.
 */
package app.loyalty.login

import io.reactivex.Completable

internal class LoadCartForCode(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) : Function1<String, Completable> {
    override fun invoke(it: String): Completable {
        return loyaltyLoginUseCase.loadCart(it, null)
    }
}
