package paymentmethods

import app.checkout4.GetCheckoutDataUseCase
import app.payment.model.PaymentData
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Loads the payment data for the cart the previous step emitted.
 */
class LoadPaymentMethodsStep(private val mapper: GetCheckoutDataUseCase) : (UserCart) -> Single<PaymentData> {
    override fun invoke(cart: UserCart): Single<PaymentData> = mapper.execute(cart)
}
