/*
 * Forwards each Throwable to handleError on receiver, cast to DropinPaymentViewModel.
 */
package payment.dropin2

class ErrorHandler(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable): Unit = (receiver as DropinPaymentViewModel).handleError(it)
}
