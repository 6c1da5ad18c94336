/*
 * Fetches the order for the state's orderId and then emits the same CheckoutState unchanged; a
 * failed fetch fails the Single.
 */
package payment.dropin2

import app.payment.model.CheckoutState
import io.reactivex.Single

class ResolveCardFunction(private val receiver: DropinPaymentViewModel) : (CheckoutState) -> Single<CheckoutState> {
    override fun invoke(checkoutState: CheckoutState): Single<CheckoutState> {
        return receiver.fetchOrder(checkoutState.orderId).toSingleDefault(checkoutState)
    }
}
