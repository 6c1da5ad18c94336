/*
 * Function object that forwards any Throwable to the presenter's handleError.
 */
package checkout.paymentmethods

class ErrorHandlerReference(
    private val presenter: PaymentMethodsPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
