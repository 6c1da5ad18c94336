/*
 * Declares five inject methods, one each for an order-confirmed fragment, a guest order-confirmed
 * fragment, a payment fragment and two picker bottom sheets. An implementer receives each
 * instance, and no method returns a value.
 */
package app.component.impl

import payment.dropin2.GuestOrderConfirmedFragment
import payment.dropin2.OrderConfirmedFragment
import payment.dropin2.PaymentFragment
import payment.picker.CardPickerBottomSheet
import payment.picker.PaymentMethodPickerBottomSheet

interface EventListener {

    fun injectOrderConfirmedFragment(orderConfirmedFragment: OrderConfirmedFragment)

    fun injectPaymentMethodPickerBottomSheet(paymentMethodPickerBottomSheet: PaymentMethodPickerBottomSheet)

    fun injectGuestOrderConfirmedFragment(guestOrderConfirmedFragment: GuestOrderConfirmedFragment)

    fun injectPaymentFragment(paymentFragment: PaymentFragment)

    fun injectCardPickerBottomSheet(cardPickerBottomSheet: CardPickerBottomSheet)
}
