package checkout.paymentmethods

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import io.reactivex.Completable
import payment.SavePaymentMethodUseCase

/**
 * A function-type wrapper: each call goes straight to SavePaymentMethodUseCase.execute with the
 * given method.
 */
class SavePaymentMethodFunction(private val useCase: SavePaymentMethodUseCase) : (PaymentMethodTypeModel) -> Completable {
    override fun invoke(params: PaymentMethodTypeModel) = useCase.execute(params)
}
