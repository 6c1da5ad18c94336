/*
 * Declares the calls a payment screen must support: loading and error states, invoice and payment
 * option display, 3DS authentication, payment submission, and navigation to either confirmation
 * screen. The interface holds no state or behavior of its own.
 */
package app.checkout7

import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import app.payment.model.CalendarData
import payment.dropin2.OpenCartFunction

interface PaymentView {
    fun clearCart()

    fun goBack()

    fun hideLoading()

    fun isPaymentInProgress(): Boolean

    fun onSubmitClicked()

    /**
     * The parameters match the constructor of AmendedOrderConfirmedScreen one for one and in the
     * same order, so an implementation can pass them straight through.
     */
    fun openAmendedOrderConfirmed(
        rateApp: Boolean,
        cardId: String,
        dateTimeSlot: String,
        rangeTimeSlot: String,
        dispatchType: String,
        paymentType: Int,
        deliveryAddress: String,
        collectionPointName: String,
        collectionPointStreet: String,
        collectionPointTown: String,
        paymentMethodDetails: String,
        isOrderAmended: Boolean,
        isInvoiceRequested: Boolean,
        products: List<TrackedProduct>,
    )

    /**
     * The parameters match OrderConfirmedScreen's constructor in the same order.
     */
    fun openOrderConfirmed(
        rateApp: Boolean,
        cardId: String,
        dateTimeSlot: String,
        rangeTimeSlot: String,
        dispatchType: String,
        paymentType: Int,
        deliveryAddress: String,
        collectionPointName: String,
        collectionPointStreet: String,
        collectionPointTown: String,
        paymentMethodDetails: String,
        isOrderAmended: Boolean,
        isInvoiceRequested: Boolean,
        products: List<TrackedProduct>,
    )

    fun setInvoiceOptions(
        isInvoiceRequested: Boolean,
        isInvoiceEnabled: Boolean,
    )

    fun setPaymentType(
        paymentType: Int,
    )

    /**
     * Nullable, so implementations must handle a missing card id.
     */
    fun showCardId(
        id: String?,
    )

    fun showDeliveryAddress(
        deliveryAddress: String?,
    )

    fun showLoading()

    fun showPaymentOptions()

    fun showRetry()

    fun showSelectedPayment(
        payment: CalendarData?,
    )

    fun showError(
        error: String,
    )

    /**
     * The parameter is spelled isAmeadedOrder. Callers using named arguments must use that
     * spelling.
     */
    fun start3dsAuthentication(
        authData: MelnolioAuthData,
        cartId: String,
        isAmeadedOrder: Boolean,
    )

    /**
     * The cart id is passed as an OpenCartFunction, not as a String.
     */
    fun submitPayment(
        amount: Double,
        cardId: String,
        paymentType: Int,
        cartIdParam: OpenCartFunction,
        mode: Int,
    )
}
