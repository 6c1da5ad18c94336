package checkout.paymentmethods

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import io.reactivex.Completable
import checkout.payment.mappers.SavedCardPaymentMapper

/**
 * A function-type wrapper: each call goes straight to SavedCardPaymentMapper.execute with the
 * given method.
 */
class SavePaymentMethodFunction(private val useCase: SavedCardPaymentMapper) : (PaymentMethodTypeModel) -> Completable {
    override fun invoke(params: PaymentMethodTypeModel) = useCase.execute(params)
}
