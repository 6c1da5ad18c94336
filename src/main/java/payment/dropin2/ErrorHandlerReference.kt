/*
 * Forwards each received throwable to the payment view model's handleError.
 */
package payment.dropin2

internal class ErrorHandlerReference(private val paymentViewModel: PaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = paymentViewModel.handleError(it)
}
