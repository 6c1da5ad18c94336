package payment.dropin2

/**
 * Forwards each Throwable to handleError on a DefaultDropinPaymentViewModel.
 */
class ViewModelErrorHandler(private val receiver: DefaultDropinPaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = with(receiver) {
        handleError(it)
    }
}
