package app.payment.model

/**
 * The payment choice that goes with a place-order request: the submitted [paymentFormValue].
 */
data class AddressSelection(val paymentFormValue: PaymentFormValue) {

    /** The chosen brand or offline method code; empty or a hint text means nothing was chosen. */
    val paymentMethod: String
        get() = paymentFormValue.paymentBrand

    /** True when the privacy terms were accepted. */
    val termsAccepted: Boolean
        get() = paymentFormValue.acceptPrivacy
}
