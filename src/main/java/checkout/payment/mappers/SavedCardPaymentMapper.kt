/*
 * Selects a saved card by the model's payment code, sending a null code as an empty string. Any
 * repository error passes through ThrowableToFailureMapper and comes out as the same error.
 */
package checkout.payment.mappers

import app.checkout2.UseCase
import app.inject.wiring.PaymentRepository
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import javax.inject.Inject
import io.reactivex.Completable

class SavedCardPaymentMapper @Inject constructor(
    private val savedCardsRepository: PaymentRepository,
) : UseCase<Completable, PaymentMethodTypeModel> {
    override fun execute(params: PaymentMethodTypeModel) =
        savedCardsRepository.selectSavedCard(params.paymentCode.orEmpty()).onErrorResumeNext(
            ThrowableToFailureMapper
        )
}
