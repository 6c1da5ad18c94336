/*
 * Stops loading, then forwards the error; p1 must be non-null or !! throws.
 */
package address2

class SaveErrorHandler(val presenter: AddressFormPresenter) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        presenter.loading.value = false
        presenter.handleError(throwable = p1!!)
    }
}
