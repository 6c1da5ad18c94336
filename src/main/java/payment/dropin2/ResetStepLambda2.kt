/*
 * Each call resets the payment navigator's payment type to 0.
 */
package payment.dropin2

internal class ResetStepLambda2(private val owner: DropinPaymentViewModel) : Function0<Unit> {
    override fun invoke() = owner.paymentNavigator.setPaymentType(0)
}
