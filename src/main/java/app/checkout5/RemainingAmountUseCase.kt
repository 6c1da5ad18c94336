/*
 * Gives remainingAmountToReachMov from the stored checkout state, or from a freshly refreshed cart
 * when none is stored.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class RemainingAmountUseCase @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Single<Double?>, UserCart> {
    override fun execute(params: UserCart) =
        checkoutRepository.observeCheckoutState().switchIfEmpty(checkoutRepository.refreshCart(params))
            .map(RemainingAmountGetter)

    /**
     * Unlike MinimumSpendAmountGetter, this returns a nullable type, so callers must handle a
     * missing amount.
     */
    private object RemainingAmountGetter : Function1<CheckoutDefaultsInfo, Double?> {
        override fun invoke(it: CheckoutDefaultsInfo) =
            it.remainingAmountToReachMov

    }
}
