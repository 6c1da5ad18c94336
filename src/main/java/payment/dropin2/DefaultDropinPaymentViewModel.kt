package payment.dropin2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.routing.AddressNavigator
import app.cart3.CartCodeRequest
import app.checkout4.CartSummaryCombiner
import app.checkout4.CheckoutUseCases
import app.cart.data.CheckoutRunnable
import app.checkout7.CartNavigator
import app.dropin.logging.ClearDropinErrorTask
import app.dropin.logging.GetDropinErrorsUseCase
import app.dropin.logging.SaveClientInfoUseCase
import app.dropin.logging.SetInvoiceStateUseCase
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation7.IntAction
import app.payment.form.CreditCardPaymentForm
import app.payment.model.AddressSelection
import app.payment.model.CheckoutState
import app.payment.model.PaymentData
import app.payment.model.PaymentFormValue
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.errors.UnifiedErrorHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The payment screen's view model: DropinPaymentViewModel filled from the checkout's PaymentData,
 * which the activity-scoped PaymentViewModel hands over once the payment screen opens.
 */
class DefaultDropinPaymentViewModel @Inject constructor(
    holder: CreditCardPaymentForm,
    interactor: CheckoutUseCases,
    validator: PaymentValidator,
    paymentNavigator: CartNavigator,
    loginNavigation: IntAction,
    addressNavigation: AddressNavigator,
    alertMessageNavigator: ErrorDialogPresenter,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    getDropinErrorUseCase: GetDropinErrorsUseCase,
    clearDropinErrorUseCase: ClearDropinErrorTask,
    saveDropinInvoiceStateUseCase: SetInvoiceStateUseCase,
    errorHandler: UnifiedErrorHandler,
    getCartTrackedProductsUseCase: CartCodeRequest,
    logger: LogSink,
    private val saveClientInfoUseCase: SaveClientInfoUseCase
) : DropinPaymentViewModel(
    holder,
    interactor,
    validator,
    paymentNavigator,
    loginNavigation,
    addressNavigation,
    alertMessageNavigator,
    analyticsTracker,
    getDropinErrorUseCase,
    clearDropinErrorUseCase,
    saveDropinInvoiceStateUseCase,
    errorHandler,
    getCartTrackedProductsUseCase,
    logger
) {

    /**
     * Fills the form from the checkout: the drop-in configuration, the saved cards, the online
     * methods, the offline methods and the amount to pay. Runs again on every new PaymentData,
     * replacing the lists.
     */
    fun setup(paymentData: PaymentData) {
        adyenParams = paymentData.adyenParams
        holder.onlineHolder.paymentCards.value = paymentData.payments
        holder.onlineHolder.savedCards.value = paymentData.paymentsMiniIcon
        holder.offlineHolder.methods.value = paymentData.offlinePayments
        holder.offlineHolder.optionCount.value = paymentData.offlinePayments.size
        holder.totalPrice.value = paymentData.cartData.totalPrice
    }

    /**
     * When online payment becomes unavailable (the checkout reported a runtime error), the card
     * option is deselected and the form goes back to the first step; offline methods stay usable.
     */
    fun handleOnlinePaymentAvailability(isAvailable: Boolean) {
        if (!isAvailable) {
            holder.onlineHolder.isCardSelected.value = false
            setSelectedStep(0)
        }
    }

    /**
     * Stores the device details that the drop-in service sends with its payments call
     * (GetClientInfoUseCase reads them), then runs [then], which starts Drop-in.
     */
    fun saveClientInfo(params: SaveClientInfoUseCase.Params, then: () -> Unit) {
        saveClientInfoUseCase.execute(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ then() }, ::handleError)
            .let(disposables::add)
    }

    /**
     * The order is placed and paid: startPayment read the placed order and the cart's products and
     * fired retryTrigger. The order-confirmed screen opens with the delivery details read from the
     * cart, the paid method and those products (no request from the form asks no invoice); the rate-app
     * prompt is asked for only when its interval allows it. The place-order call answers nothing
     * (Completable): the order keeps the code of the cart it was placed from, which the stored cart
     * still holds (UserCart.orderId), and the first commit's CartSummaryCombiner makes the state of it.
     */
    fun confirmPlacedOrder() {
        Single.zip(
            interactor.userCartHelper.observeCart(),
            interactor.getShowRateAppUseCase.execute(null).onErrorReturnItem(false),
            getCartTrackedProductsUseCase.execute(null),
            Function3<UserCart, Boolean, List<TrackedProduct>, CheckoutState> { cart, rateApp, products -> CartSummaryCombiner(cart, rateApp, products) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                // The shopper's confirmation (OrderConfirmedFragment, the ordinary checkout's rows),
                // opened by the first commit's CheckoutRunnable with the order and the form's request.
                val request = holder.buildPaymentRequest() ?: AddressSelection(PaymentFormValue("", null, null, null, null, false))
                CheckoutRunnable(2, this, state, request).run()
            }, ::handleError)
            .let(disposables::add)
    }
}
