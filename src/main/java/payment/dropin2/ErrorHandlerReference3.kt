/*
 * Hands each incoming throwable to the payment view model's handleError method.
 */
package payment.dropin2

internal class ErrorHandlerReference3(private val paymentViewModel: PaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = paymentViewModel.handleError(it)
}
