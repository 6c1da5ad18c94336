package checkout.payment.mappers

import app.checkout2.UseCase
import app.inject.wiring.PaymentRepository
import app.validation.FunctionAdapter
import aw0.b_2
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import javax.inject.Inject
import kw0.q_2

class SavedCardPaymentMapper @Inject constructor(
    private val savedCardsRepository: PaymentRepository,
) : UseCase<b_2, PaymentMethodTypeModel> {
    /**
     * A null paymentCode is looked up as an empty string rather than rejected; thrown errors go
     * through ThrowableToFailureMapper.
     */
    override fun execute(params: PaymentMethodTypeModel) =
        q_2(
            savedCardsRepository.selectSavedCard(params.paymentCode.orEmpty()),
            FunctionAdapter(4, ThrowableToFailureMapper)
        )
}
