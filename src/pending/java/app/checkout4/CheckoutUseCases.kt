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
    val placeOrderUseCase: PlaceOrderUseCase2,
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
}
