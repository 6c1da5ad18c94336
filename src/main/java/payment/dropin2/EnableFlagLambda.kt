/*
 * Ignores the received checkout state, even null, and sets dialogVisibility to true.
 */
package payment.dropin2

import app.payment.model.CheckoutState

internal class EnableFlagLambda(private val owner: DropinPaymentViewModel) : Function1<CheckoutState?, Unit> {
    override fun invoke(it: CheckoutState?) {
        owner.dialogVisibility.value = true
    }
}
