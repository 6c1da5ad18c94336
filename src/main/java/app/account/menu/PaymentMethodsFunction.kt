/*
 * Maps a cart to the Single of payment methods that the payment repository gives for it.
 */
package app.account.menu

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import app.inject.wiring.PaymentRepository
import io.reactivex.Single

class PaymentMethodsFunction(private val repository: PaymentRepository) : Function1<UserCart, Single<PaymentMethodsResponse>> {
    /**
     * The cast narrows the repository's result to the type this flatMap step expects.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(cart: UserCart): Single<PaymentMethodsResponse> =
        repository.getPaymentMethods(cart) as Single<PaymentMethodsResponse>
}
