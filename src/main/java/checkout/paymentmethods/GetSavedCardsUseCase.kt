/*
 * Loads the saved cards of the cart's customer from the payment repository and maps them to
 * payment method models. Any failure is replaced by the error that mapCartError builds from it.
 * GetSavedCardsFunction and PaymentCardsUseCases reach it through execute.
 */
package checkout.paymentmethods

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import io.reactivex.Single
import javax.inject.Inject
import app.inject.wiring.PaymentRepository
import payment.savedcards.SavedCardPaymentMapper
import app.cart3.ServerErrorTranslator

class GetSavedCardsUseCase @Inject constructor(
        private val savedCardsRepository: PaymentRepository,
        private val paymentMethodMapper: SavedCardPaymentMapper
) : ServerErrorTranslator<Single<List<PaymentMethodTypeModel>>, UserCart>() {

    override fun execute(params: UserCart): Single<List<PaymentMethodTypeModel>> = savedCardsRepository.getSavedCards(params.customerId)
            .map<List<PaymentMethodTypeModel>>(paymentMethodMapper::map)
            .onErrorResumeNext { Single.error(mapCartError(it)) }

}
