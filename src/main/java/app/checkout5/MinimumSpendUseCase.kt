/*
 * Reads the minimum spend amount from the stored checkout state, or from a freshly refreshed cart
 * when no state is stored.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class MinimumSpendUseCase @Inject constructor(internal val checkoutRepository: CheckoutService) :
    UseCase<Single<Double>, UserCart> {
    override fun execute(params: UserCart) =
        checkoutRepository.observeCheckoutState()
            .switchIfEmpty(
                checkoutRepository.refreshCart(
                    params
                )
            )
            .map(MinimumSpendAmountGetter)

    /**
     * A stateless mapper; as an object, one instance serves every execute call.
     */
    private object MinimumSpendAmountGetter : Function1<CheckoutDefaultsInfo, Double> {
        override fun invoke(it: CheckoutDefaultsInfo) =
            it.minimumSpendAmount

    }
}
