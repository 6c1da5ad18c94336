/*
 * Switches the payment navigator back to payment type 0 when invoked.
 */
package payment.dropin2

internal class SetStepZeroAction(private val owner: DropinPaymentViewModel) :
    Function0<Unit> {
    override fun invoke() = owner.paymentNavigator.setPaymentType(0)
}
