/*
 * Forwards each received throwable to the DropinPaymentViewModel's handleError method.
 */
package payment.dropin2

internal class ErrorHandlerReference4(private val paymentViewModel: DropinPaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = paymentViewModel.handleError(it)
}
