package payment.dropin2.state

import app.payment.form.CreditCardPaymentForm

/**
 * The payment screen's state as the section bindings name it: the view model's payment form.
 */
typealias PaymentSectionState = CreditCardPaymentForm
