package checkout.paymentmethods

import app.cart4.CartSource
import javax.inject.Inject
import checkout.payment.mappers.PaymentSelectionMapper
import checkout.payment.mappers.SavedCardPaymentMapper

/**
 * Holds the payment card use cases so they can be injected as one object. It has no behaviour of
 * its own.
 */
class PaymentCardsUseCases @Inject constructor(
        val getSavedCardsUseCase: GetSavedCardsUseCase,
        val savePaymentMethodUseCase: SavedCardPaymentMapper,
        val deletePaymentMethodUseCase: SavedCardByIdUseCase,
        val checkPaymentMethodIsSelectedUseCase: PaymentSelectionMapper,
        val cartHelper: CartSource
)
