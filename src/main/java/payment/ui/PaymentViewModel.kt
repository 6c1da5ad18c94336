/*
 * Holds payment-screen state and decides how failures are shown. The injected dependencies are
 * public properties, and the function objects in this package read them to track analytics,
 * navigate, run use cases and add subscriptions. paymentData carries the loaded payment methods,
 * and isAvailable starts true. handleError has three outcomes. An AppRuntimeException marks the
 * screen unavailable. A PlaceOrderException with a recognised reason shows an info dialog whose
 * button steers the user onward. Any other error goes to the unified error handler.
 */
package payment.ui

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.payment.R
import app.navigation16.ErrorDialogPresenter
import app.error3.AppRuntimeException
import app.address.error.AppException.PlaceOrderException
import app.orderconfirmation.CheckoutDependencies
import app.module.LogSink
import app.payment.model.PaymentData
import app.checkout7.CartNavigator
import app.performance.trace.PerformanceTracer
import javax.inject.Inject
import paymentmethods.PaymentMethodsUseCase

/**
 * The logger is only passed to BaseViewModel; no property here keeps it.
 */
class PaymentViewModel @Inject constructor(
    val paymentInteractor: CheckoutDependencies,
    val paymentNavigator: CartNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val performanceMonitor: PerformanceTracer,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink
) : BaseViewModel(logger) {

    /**
     * Created with no initial value, so its value reads null until OpenPaymentScreenFunction or
     * another caller sets it.
     */
    val paymentData = MutableLiveData<PaymentData>()
    /**
     * Starts true. handleError sets it to false on an AppRuntimeException, and nothing in this
     * class sets it back.
     */
    val isAvailable = MutableLiveData(true)

    /**
     * The payment-methods loading steps the payment screen chains on creation.
     */
    val paymentMethodsUseCase = PaymentMethodsUseCase(paymentInteractor)

    /**
     * The payment screen's subscriptions go here, so they end with the view model.
     */
    val compositeDisposable get() = disposables

    /**
     * Branches are tried top to bottom, so the AppRuntimeException check wins before the
     * PlaceOrderException routing is considered.
     */
    override fun handleError(throwable: Throwable) {
        when {
            // No dialog and no handler call happen here; observers of isAvailable only see it flip
            // to false.
            throwable is AppRuntimeException ->
                isAvailable.value = false

            // PlaceOrderException is handled by matching its reason string exactly,
            // case-sensitive. A reason that matches none of the listed strings falls through to
            // super.handleError, not to unifiedErrorHandler.
            throwable is PlaceOrderException -> {
                // Each matched reason shows a dialog with the exception's own title and message.
                // Only the button text and the action behind the button change from one reason to
                // the next.
                when (throwable.reason) {
                    "slotDisabled",
                    "slotDoesNotMatchZipCode",
                    "slotExpired" -> {
                        // The three slot problems share this dialog. Its button calls
                        // setPaymentType(1), the only place here that passes 1.
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_slot_disabled_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(1) }
                        )
                    }

                    "zipCodeIsNotApplicableForHomeDelivery" -> {
                        // Same shape as the slot dialog, but the button calls setPaymentType(0)
                        // and uses its own button text.
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_zip_code_is_not_applicable_for_home_delivery_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }

                    "doesNotMeetStockLevel" -> {
                        // A stock shortfall sends the user back to the cart instead of changing
                        // the payment type.
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_stock_level_not_enough_positive_button,
                            positiveButtonListener = { paymentNavigator.openCartScreen() }
                        )
                    }

                    "addressIsNotApplicableForDelivery" -> {
                        // This reason and the next four differ only in button text; every one of
                        // them calls setPaymentType(0).
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_address_not_for_delivery_positive_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }

                    "deliveryAddressNotFound" -> {
                        // The delivery address could not be found; the button text is specific,
                        // and the action is setPaymentType(0).
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_address_not_found_positive_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }

                    "storeNotFound" -> {
                        // The store could not be found; the button calls setPaymentType(0).
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_store_not_found_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }

                    "collectionPointDoesNotExist" -> {
                        // The collection point does not exist; the button calls setPaymentType(0).
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_collection_point_does_not_exist_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }

                    "storeDeactivated" -> {
                        // The store is deactivated; the button calls setPaymentType(0).
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_store_deactivated_button,
                            positiveButtonListener = { paymentNavigator.setPaymentType(0) }
                        )
                    }
                    "unavailableAndPartiallyInStockCartEntries" -> {
                        // Like doesNotMeetStockLevel, this reason's button opens the cart screen.
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.order_summary_error_unavailable_entries_button,
                            positiveButtonListener = { paymentNavigator.openCartScreen() }
                        )
                    }
                    else -> super.handleError(throwable)
                }
            }

            else ->
                unifiedErrorHandler.onHandle(throwable)
        }
    }


}
