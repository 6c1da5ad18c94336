/*
 * Bundles six injected checkout collaborators into one object so that callers take a single
 * dependency. PlaceOrderErrorMapper reads placeOrderErrorHandler from it. It holds references only
 * and has no behaviour.
 */
package app.orderconfirmation

import app.cart4.CartSource
import app.checkout4.GetCheckoutDataUseCase
import app.language.UpdateLanguagesUseCase
import app.payment.validation.OlpRequestHandler
import app.restart.RestartCounterFactory
import checkout.errors.ErrorDialogMapper
import javax.inject.Inject

class CheckoutDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val getPaymentMethodsUseCase: GetCheckoutDataUseCase,
    val placeOrderErrorHandler: ErrorDialogMapper,
    val initOlpUseCase: OlpRequestHandler,
    val updateTranslationsUseCase: UpdateLanguagesUseCase,
    val appRestartUseCase: RestartCounterFactory,
)
