/*
 * Passes every throwable it receives on to PaymentViewModel.handleError.
 */
package payment.dropin2

internal class ErrorHandlerReference2(private val paymentViewModel: PaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = paymentViewModel.handleError(it)
}
