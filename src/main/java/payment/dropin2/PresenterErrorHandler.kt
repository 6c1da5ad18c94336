package payment.dropin2

/**
 * Forwards each Throwable to handleError on the typed view model.
 */
class PresenterErrorHandler(private val receiver: DropinPaymentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        with(receiver) {
            handleError(it)
        }
    }
}
