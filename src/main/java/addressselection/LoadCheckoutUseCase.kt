/*
 * Emits the area region from the checkout state, or completes empty when the state has no area.
 */
package addressselection

import checkout3.CheckoutService
import io.reactivex.Maybe
import javax.inject.Inject
import app.checkout2.UseCase

class LoadCheckoutUseCase @Inject constructor(private val checkoutRepository: CheckoutService) : UseCase<Maybe<*>, Void?> {
    override fun execute(p: Void?): Maybe<*> {
        // The mapper turns each checkout state into a Maybe of its area.
        return checkoutRepository.observeCheckoutState().flatMap(ShippingMethodMapper::invoke)
    }
}
