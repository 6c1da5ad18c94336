/*
 * Used as a function value; forwards each Throwable to presenter.handleError.
 */
package address2

class RegistrationStatusErrorHandler(val presenter: AddressFormPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.handleError(throwable = p1)
    }
}
