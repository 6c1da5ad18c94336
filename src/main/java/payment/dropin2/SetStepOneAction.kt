/*
 * Zero-argument callback that sets the navigator's payment type to 1.
 */
package payment.dropin2

internal class SetStepOneAction(private val owner: DropinPaymentViewModel) : Function0<Unit> {
    override fun invoke() = owner.paymentNavigator.setPaymentType(1)
}
