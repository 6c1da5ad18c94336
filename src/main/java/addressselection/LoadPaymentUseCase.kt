/*
 * Emits the sub-area city from the checkout state, or completes empty when the state has none.
 */
package addressselection

import checkout3.CheckoutService
import io.reactivex.Maybe
import javax.inject.Inject
import app.checkout2.UseCase

class LoadPaymentUseCase @Inject constructor(private val checkoutRepository: CheckoutService) : UseCase<Maybe<*>, Void?> {
    override fun execute(p: Void?): Maybe<*> {
        // The mapper object itself serves as the flatMap function.
        return checkoutRepository.observeCheckoutState().flatMap(PaymentMethodMapper)
    }
}
