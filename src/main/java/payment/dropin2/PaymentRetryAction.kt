/*
 * When invoked, sets the navigator's payment type to 1.
 */
package payment.dropin2

class PaymentRetryAction(private val presenter: DropinPaymentViewModel) : Function0<Unit> {
    override fun invoke() {
        presenter.paymentNavigator.setPaymentType(1)
    }
}
