package app.payment.model

/**
 * The payment choice that goes with a place-order request: the submitted [paymentFormValue], and
 * [invoiceRequested] when the caller knows whether an invoice was asked for (null counts as no).
 */
data class AddressSelection(val paymentFormValue: PaymentFormValue, val invoiceRequested: Boolean? = null) {

    /** The chosen brand or offline method code; empty or a hint text means nothing was chosen. */
    val paymentMethod: String
        get() = paymentFormValue.paymentBrand

    /** True when the privacy terms were accepted. */
    val termsAccepted: Boolean
        get() = paymentFormValue.acceptPrivacy
}
