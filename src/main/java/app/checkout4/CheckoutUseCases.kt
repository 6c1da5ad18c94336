package app.checkout4

import app.cart3.CartClearRequest
import app.cart3.CartCodeRequest
import app.cart3.CartTotalRequest
import app.cart3.PreviousOrderCodeRequest
import app.cart4.CartSource
import app.callables.SessionUpdateUseCase
import app.checkout.rates.RateSource
import app.checkout2.CurrencyUseCase
import app.dropin.logging.DropinLogger
import app.dropin.logging.ErrorLogAppender
import app.dropin.logging.ErrorMessageSetter
import app.dropin.logging.LogStatusSetter
import be.dralera.core.model.dto.dropin.DropinSessionLog
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.dropin.logging.GetClientInfoUseCase
import app.dropin.logging.LogDropinErrorUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.config3.ConfigurationLoader
import legal.LoadLegalPageContentUseCase
import app.params.CustomizedParamsConverter
import app.payment.usecases.GetPaymentCardTypeUseCase
import app.payment.usecases.MaskDateUseCase
import domain.auth.ClearTokenUseCase
import javax.inject.Inject

/**
 * Holder for the use cases that checkout flows reach by property. Several property names differ
 * from their types, e.g. logoutUseCase is a CustomizedParamsConverter, so go by the type.
 * checkGuestAccountStateUseCase and cleanCompanyDataUseCase are plain constructor parameters, not
 * properties, so they cannot be reached through this holder.
 */
class CheckoutUseCases @Inject constructor(
    val dropinLoggingInteractor: DropinLogger,
    val getLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val preparePlaceOrderRequestUseCase: PlaceOrderUseCase,
    val placeOrderUseCase: SubmitOrderUseCase,
    val userCartHelper: CartSource,
    val logoutUseCase: CustomizedParamsConverter,
    val syncDataUseCase: SessionUpdateUseCase,
    val minimumAmountHelper: RateSource,
    val checkPaymentMethodIsSelectedUseCase: CheckPaymentMethodIsSelectedUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val getCartTotalPriceUseCase: CartClearRequest,
    val getCartTrackedProductsUseCase: CartCodeRequest,
    val getShowRateAppUseCase: GetShowRateAppUseCase,
    val getPaymentCardTypeUseCase: GetPaymentCardTypeUseCase,
    val maskDateUseCase: MaskDateUseCase,
    val getPreviousOrderCodeUseCase: PreviousOrderCodeRequest,
    checkGuestAccountStateUseCase: ClearTokenUseCase,
    cleanCompanyDataUseCase: CleanCompanyDataUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getClientInfoUseCase: GetClientInfoUseCase,
    val saveDropinErrorUseCase: LogDropinErrorUseCase,
    val loadConfigurationUseCase: ConfigurationLoader
) {
    /**
     * The order the drop-in just placed, known by its code: once placed, the cart's code is the
     * previous order code.
     */
    val getPlacedOrderUseCase: PreviousOrderCodeRequest
        get() = getPreviousOrderCodeUseCase

    /**
     * The three sources of the purchase event: the cart's tracked products, the cart total and
     * the shop's currency.
     */
    val getPurchaseProductsUseCase: CartCodeRequest
        get() = getCartTrackedProductsUseCase

    val getPurchaseCartUseCase: CartTotalRequest by lazy {
        CartTotalRequest(getPreviousOrderCodeUseCase.cartRepository)
    }

    val getPurchaseUserUseCase: CurrencyUseCase
        get() = getCurrentCurrencyUseCase

    /** The device and browser details the drop-in service sends with a payment. */
    val clientInfoUseCase: GetClientInfoUseCase
        get() = getClientInfoUseCase

    /**
     * Places the order for the current cart with the body the drop-in built; the drop-in's
     * payment call completes or fails with the order.
     */
    fun confirmPayment(body: PlaceOrderBody): Completable {
        return userCartHelper.observeCart()
            .flatMapCompletable { cart -> placeOrderUseCase.execute(PlaceOrderRequest(cart, body)) }
    }

    // The drop-in log steps below are recorded in the background and never fail the payment: a
    // logging error is dropped.

    /** The payments call started with the given payment type. */
    fun startPaymentLog(type: String) {
        recordLog("Dropin payments call, type=$type", "PAY_TYPE" to type, "payments call")
    }

    /** The details call (after an action such as 3-D Secure) started for the given result type. */
    fun startDetailsLog(type: String) {
        recordLog("Dropin details call, type=$type", "PAYMENT_STATE" to "details", "details call")
    }

    /** The drop-in was asked to perform an action of the given type. */
    fun startActionLog(type: String) {
        recordLog("Dropin action requested, type=$type", "DROPIN_STATE" to "action", "action $type")
    }

    /**
     * Reports a failed payment step and keeps the error, so the session's final record can name
     * it as the API failure.
     */
    fun logError(error: Throwable) {
        dropinLoggingInteractor.logSessionHandler.logError(error)
        saveDropinErrorUseCase.execute(error)
    }

    /** The payments call failed: the error is written as the drop-in's start error. */
    fun startOnPaymentInitApiError(error: Throwable) {
        recordLog("Dropin payments call failed", "PAYMENT_STATE" to "payments error", null, ErrorMessageSetter(dropinLoggingInteractor, error))
    }

    /** The details call failed: the error is written to the session's error log. */
    fun startOnPaymentDetailsApiError(error: Throwable) {
        recordLog("Dropin details call failed", "PAYMENT_STATE" to "details error", null, ErrorLogAppender(dropinLoggingInteractor, error))
    }

    private fun recordLog(
        message: String,
        key: Pair<String, String>,
        status: String?,
        transform: ((DropinSessionLog) -> DropinSessionLog)? = null
    ) {
        val logTransform = transform ?: status?.let { LogStatusSetter(dropinLoggingInteractor, it) }
        dropinLoggingInteractor.logSessionHandler
            .createLogRecorder(message, key, logTransform)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }
}
