package checkout.paymentmethods

import app.cart4.CartSource
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import checkout.payment.mappers.PaymentSelectionMapper
import checkout.payment.mappers.SavedCardPaymentMapper

/**
 * Holds the payment card use cases so they can be injected as one object, with the two calls the
 * payment cards screen makes through them.
 */
class PaymentCardsUseCases @Inject constructor(
        val getSavedCardsUseCase: GetSavedCardsUseCase,
        val savePaymentMethodUseCase: SavedCardPaymentMapper,
        val deletePaymentMethodUseCase: SavedCardByIdUseCase,
        val checkPaymentMethodIsSelectedUseCase: PaymentSelectionMapper,
        val cartHelper: CartSource
) {
    /**
     * The saved cards of the current cart's customer.
     */
    fun getPaymentMethods(): Single<List<PaymentMethodTypeModel>> =
        cartHelper.observeCart().flatMap(getSavedCardsUseCase::execute)

    /**
     * Deletes the saved card by its code, which is the card id the backend knows.
     */
    fun deletePaymentCard(card: SavedCardPaymentMethod): Completable =
        deletePaymentMethodUseCase.execute(card.code)
}
