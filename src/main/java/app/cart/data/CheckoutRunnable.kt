/*
 * An Action with three behaviours chosen by caseIndex. owner, first and second are untyped and
 * cast per case, so callers must pass the matching types or run throws ClassCastException. Case 0
 * stores nutriplus data for an order code, and case 1 logs a possibly failed dropin payment
 * session. Any other index opens the amended order confirmation screen, built from the payment
 * view model, checkout state and address selection.
 */
package app.cart.data

import app.dropin.logging.DropinLogsManager
import app.checkout7.PaymentView
import app.misc.MiscUtils
import app.payment.model.AddressSelection
import app.payment.model.CheckoutState
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import numbers.NumberUtils
import payment.dropin2.DropinPaymentViewModel
import io.reactivex.functions.Action

class CheckoutRunnable(
    val caseIndex: Int,
    val owner: Any?,
    val first: Any?,
    val second: Any?
) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val cartRepositoryImpl = owner as CartRepositoryImpl
                val orderCode = first as String
                val nutriScoreBannerResponse = second as NutriScoreBannerResponse
                val cartDao = cartRepositoryImpl.cartDao
                val nutriplusBalance = nutriScoreBannerResponse.nutriplusBalance
                val nutriplusType = nutriScoreBannerResponse.nutriplusType
                val nutriplusTierPercent = nutriScoreBannerResponse.nutriplusTierPercent
                cartDao.saveProductDetails(
                    orderCode,
                    nutriplusBalance,
                    nutriplusType,
                    nutriplusTierPercent ?: 0,
                    nutriScoreBannerResponse.currentMonth
                )
            }
            1 -> {
                val dropinLogsManager = owner as DropinLogsManager
                val message = first as String
                val error = second as Throwable
                // blockingGet blocks whichever thread runs this action until the session log has
                // loaded.
                val dropinSessionLog = dropinLogsManager.loadLogs().blockingGet()
                // The message, the session log as JSON and the error are written only when the
                // loaded log shows a failed session: its details call started and reported an error.
                // Otherwise nothing is logged.
                if (dropinLogsManager.startedWithErrorFilter(dropinSessionLog)) {
                    dropinLogsManager.logEvent(message)
                    dropinLogsManager.logEvent("Possible failed payment session log: " + dropinLogsManager.toJson(dropinSessionLog))
                    dropinLogsManager.logError(error)
                }
            }
            else -> {
                val dropinPaymentViewModel = owner as DropinPaymentViewModel
                val checkoutState = first as CheckoutState
                val addressSelection = second as AddressSelection
                // The navigator must be a PaymentView, or this cast fails.
                val paymentNavigator = dropinPaymentViewModel.paymentNavigator as PaymentView
                val isInvoice = checkoutState.isInAppReviewSDKEnabled
                // For amended orders, the view model's previousOrderCode is shown instead of the
                // state's order code.
                val orderCode = if (checkoutState.isAmended) dropinPaymentViewModel.previousOrderCode else checkoutState.orderCode
                val paymentMethodsHolder = dropinPaymentViewModel.holder
                paymentNavigator.openAmendedOrderConfirmed(
                    isInvoice,
                    orderCode,
                    dropinPaymentViewModel.dateTimeSlot,
                    dropinPaymentViewModel.rangeTimeSlot,
                    dropinPaymentViewModel.dispatchType,
                    NumberUtils.valueOrDefault(0, paymentMethodsHolder.paymentType.value),
                    dropinPaymentViewModel.deliveryAddress,
                    dropinPaymentViewModel.collectionPointName,
                    dropinPaymentViewModel.collectionPointStreet,
                    dropinPaymentViewModel.collectionPointTown,
                    paymentMethodsHolder.onlineHolder.paymentMethodDetails(),
                    checkoutState.isAmended,
                    MiscUtils.isTrue(addressSelection.invoiceRequested),
                    checkoutState.cartProducts
                )
            }
        }
    }
}
