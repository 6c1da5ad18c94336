package paymentdi

import payment.picker.CardPickerBottomSheet
import payment.picker.PaymentMethodPickerBottomSheet

/**
 * The payment activity's graph as the two picker bottom sheets see it: each injects itself through
 * the component that the activity hands out.
 */
interface PaymentComponent {
    fun injectCardPicker(sheet: CardPickerBottomSheet)
    fun injectMethodPicker(sheet: PaymentMethodPickerBottomSheet)
}
