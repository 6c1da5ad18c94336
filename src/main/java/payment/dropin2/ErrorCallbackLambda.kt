/*
 * Two-argument callback that hides loading whatever value or error arrives.
 */
package payment.dropin2

internal class ErrorCallbackLambda(private val owner: DefaultDropinPaymentViewModel) : Function2<Any?, Throwable?, Unit> {
    override fun invoke(unused: Any?, it: Throwable?) = owner.hideLoading()
}
