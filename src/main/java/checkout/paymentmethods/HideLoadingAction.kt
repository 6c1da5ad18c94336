/*
 * Clears the presenter's isLoading flag whenever invoked; the Throwable is ignored.
 */
package checkout.paymentmethods

class HideLoadingAction(
    private val presenter: PaymentMethodsPresenter
) : (Throwable) -> Unit {
    override fun invoke(unused: Throwable) {
        presenter.isLoading.value = false
    }
}
